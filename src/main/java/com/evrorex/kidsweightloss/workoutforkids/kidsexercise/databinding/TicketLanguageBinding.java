package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.R;
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.interfaces.ItemClickListener;
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.LanguageModel;
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.utils.BindingAdaptersKt;

/** Binding of ticket_language: the language's name, highlighted when position equals selectedLang. */
public class TicketLanguageBinding extends ViewDataBinding {
    public final TextView tvName;
    private LanguageModel mItem;
    private ItemClickListener mListener;
    private int mSelectedLang;
    private int mPosition;

    private TicketLanguageBinding(View root) {
        super(root);
        tvName = root.findViewById(R.id.tv_name);
    }

    public static TicketLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ticket_language, parent, false);
        if (attachToParent) parent.addView(root);
        return new TicketLanguageBinding(root);
    }

    public LanguageModel getItem() { return mItem; }
    public void setItem(LanguageModel item) { mItem = item; }
    public ItemClickListener getListener() { return mListener; }
    public void setListener(ItemClickListener listener) { mListener = listener; }
    public int getSelectedLang() { return mSelectedLang; }
    public void setSelectedLang(int selectedLang) { mSelectedLang = selectedLang; }
    public int getPosition() { return mPosition; }
    public void setPosition(int position) { mPosition = position; }

    @Override
    protected void executeBindings() {
        final LanguageModel item = mItem;
        final ItemClickListener listener = mListener;
        final int position = mPosition;
        boolean selected = position == mSelectedLang;
        tvName.setText(item != null ? item.getName() : null);
        BindingAdaptersKt.changeLayoutColor((ConstraintLayout) getRoot(), selected ? R.color.highlight_bg : R.color.row_bg);
        BindingAdaptersKt.changeTextColor(tvName, selected ? R.color.highlight_text : R.color.text_primary);
        getRoot().setOnClickListener(listener == null || item == null ? null : v -> listener.onItemClicked(position, item));
    }
}
