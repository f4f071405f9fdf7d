/*
 * Binds one weekday choice. executeBindings reads the item's selected flag to pick highlighted or
 * default colours for the root and the text. It then writes the day name and sets the row click
 * with the item.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.R;
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.RepeatDaysModel;
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.utils.BindingAdaptersKt;

/** Binding of ticket_repeat_day: the day, highlighted while selected. */
public class TicketRepeatDayBinding extends ClickableRowBinding {
    public final TextView tvDay;
    private RepeatDaysModel mItem;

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
    /**
     * Only stores the item; a change in its selection shows only when executeBindings runs again.
     */
    public void setItem(RepeatDaysModel item) { mItem = item; }

    @Override
    protected void executeBindings() {
        final RepeatDaysModel item = mItem;
        // A null item counts as unselected, so it gets the default colours, an empty day and no
        // click.
        boolean selected = item != null && item.isSelected();
        tvDay.setText(item != null ? item.getDay() : null);
        // The layout root must be a ConstraintLayout for this cast.
        BindingAdaptersKt.changeLayoutColor((ConstraintLayout) getRoot(), selected ? R.color.highlight_bg : R.color.row_bg);
        BindingAdaptersKt.changeTextColor(tvDay, selected ? R.color.highlight_text : R.color.text_primary);
        bindRowClick(item);
    }
}
