package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.R;
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.interfaces.ItemClickListener;
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.RepeatDaysModel;
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.utils.BindingAdaptersKt;

/** Binding of ticket_repeat_day: the day, highlighted while selected. */
public class TicketRepeatDayBinding extends ViewDataBinding {
    public final TextView tvDay;
    private RepeatDaysModel mItem;
    private ItemClickListener mListener;
    private int mPosition;

    private TicketRepeatDayBinding(View root) {
        super(root);
        tvDay = root.findViewById(R.id.tv_day);
    }

    public static TicketRepeatDayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ticket_repeat_day, parent, false);
        if (attachToParent) parent.addView(root);
        return new TicketRepeatDayBinding(root);
    }

    public RepeatDaysModel getItem() { return mItem; }
    public void setItem(RepeatDaysModel item) { mItem = item; }
    public ItemClickListener getListener() { return mListener; }
    public void setListener(ItemClickListener listener) { mListener = listener; }
    public int getPosition() { return mPosition; }
    public void setPosition(int position) { mPosition = position; }

    @Override
    protected void executeBindings() {
        final RepeatDaysModel item = mItem;
        final ItemClickListener listener = mListener;
        final int position = mPosition;
        boolean selected = item != null && item.isSelected();
        tvDay.setText(item != null ? item.getDay() : null);
        BindingAdaptersKt.changeLayoutColor((ConstraintLayout) getRoot(), selected ? R.color.highlight_bg : R.color.row_bg);
        BindingAdaptersKt.changeTextColor(tvDay, selected ? R.color.highlight_text : R.color.text_primary);
        getRoot().setOnClickListener(listener == null || item == null ? null : v -> listener.onItemClicked(position, item));
    }
}
