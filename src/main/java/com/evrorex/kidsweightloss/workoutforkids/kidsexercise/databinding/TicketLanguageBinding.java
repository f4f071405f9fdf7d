/*
 * Binds one language row. executeBindings compares the row's position, set through
 * ClickableRowBinding, with selectedLang and colours the background and text to match. It then
 * writes the language name and the row click.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.R;
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.LanguageModel;
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.utils.BindingAdaptersKt;

/** Binding of ticket_language: the language's name, highlighted when position equals selectedLang. */
public class TicketLanguageBinding extends ClickableRowBinding {
    public final TextView tvName;
    private LanguageModel mItem;
    /**
     * Defaults to 0, so the first row shows as selected until a value is set.
     */
    private int mSelectedLang;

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
    public int getSelectedLang() { return mSelectedLang; }
    public void setSelectedLang(int selectedLang) { mSelectedLang = selectedLang; }

    @Override
    protected void executeBindings() {
        final LanguageModel item = mItem;
        final int position = getPosition();
        // Example: a selectedLang of 2 highlights only the row bound at position 2; every other
        // row gets row_bg and text_primary.
        boolean selected = position == mSelectedLang;
        tvName.setText(item != null ? item.getName() : null);
        // The layout root must be a ConstraintLayout, or this cast throws.
        BindingAdaptersKt.changeLayoutColor((ConstraintLayout) getRoot(), selected ? R.color.highlight_bg : R.color.row_bg);
        BindingAdaptersKt.changeTextColor(tvName, selected ? R.color.highlight_text : R.color.text_primary);
        // Colours are applied even with a null item, which clears the name and removes the click.
        bindRowClick(item);
    }
}
