/*
 * Binds one day row of a plan. The day number is the row's position plus one. executeBindings
 * compares it with exeDay to pick one of three colour-and-icon sets (done, current or locked),
 * then sets the row click with the plan.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.R;
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.PlanEntity;
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.utils.BindingAdaptersKt;

/** Binding of ticket_plan_days: "Day n", styled as done, current or still to come against exeDay. */
public class TicketPlanDaysBinding extends ClickableRowBinding {
    public final TextView tvDay;
    public final ImageView ivState;
    private PlanEntity mModel;
    /**
     * Defaults to 0, which shows every row as locked, since each day is at least 1.
     */
    private int mExeDay;

    private TicketPlanDaysBinding(View root) {
        super(root);
        tvDay = root.findViewById(R.id.tv_day);
        ivState = root.findViewById(R.id.iv_state);
    }

    public static TicketPlanDaysBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ticket_plan_days, parent, false);
        if (attachToParent) parent.addView(root);
        return new TicketPlanDaysBinding(root);
    }

    public PlanEntity getModel() { return mModel; }
    public void setModel(PlanEntity model) { mModel = model; }
    public int getExeDay() { return mExeDay; }
    public void setExeDay(int exeDay) { mExeDay = exeDay; }

    @Override
    protected void executeBindings() {
        final PlanEntity model = mModel;
        final int position = getPosition();
        // Positions start at 0, while days count from 1.
        int day = position + 1;
        tvDay.setText(getRoot().getContext().getString(R.string.day_n, day));
        // Example: an exeDay of 3 makes days 1 and 2 done, day 3 current and day 4 onward locked.
        if (day < mExeDay) {
            // Each branch casts the root, so the layout root must be a ConstraintLayout.
            BindingAdaptersKt.changeLayoutColor((ConstraintLayout) getRoot(), R.color.day_done_bg);
            BindingAdaptersKt.changeIvColor(ivState, R.color.day_done_icon);
            BindingAdaptersKt.setImage(ivState, R.drawable.ic_day_done);
        } else if (day == mExeDay) {
            BindingAdaptersKt.changeLayoutColor((ConstraintLayout) getRoot(), R.color.day_current_bg);
            BindingAdaptersKt.changeIvColor(ivState, R.color.day_current_icon);
            BindingAdaptersKt.setImage(ivState, R.drawable.ic_day_current);
        } else {
            BindingAdaptersKt.changeLayoutColor((ConstraintLayout) getRoot(), R.color.day_locked_bg);
            BindingAdaptersKt.changeIvColor(ivState, R.color.day_locked_icon);
            BindingAdaptersKt.setImage(ivState, R.drawable.ic_day_locked);
        }
        // The model only drives the click; with a null model the day still shows, but the row is
        // not clickable.
        bindRowClick(model);
    }
}
