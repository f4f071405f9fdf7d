/*
 * Binds one custom plan row: setModel stores the plan, and executeBindings writes its title and
 * sets a row click that hands the plan to the listener.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.R;
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.PlanEntity;

/** Binding of ticket_custom_plan: the plan's title. */
public class TicketCustomPlanBinding extends ClickableRowBinding {
    public final TextView tvTitle;
    private PlanEntity mModel;

    private TicketCustomPlanBinding(View root) {
        super(root);
        tvTitle = root.findViewById(R.id.tv_title);
    }

    public static TicketCustomPlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added to parent only when attachToParent is true; parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.ticket_custom_plan, parent, false);
        if (attachToParent) parent.addView(root);
        return new TicketCustomPlanBinding(root);
    }

    public PlanEntity getModel() { return mModel; }
    /**
     * Only stores the plan; the title updates when executeBindings runs.
     */
    public void setModel(PlanEntity model) { mModel = model; }

    @Override
    protected void executeBindings() {
        final PlanEntity model = mModel;
        tvTitle.setText(model != null ? model.getTitle() : null);
        // With no model, the title is cleared and the row is not clickable.
        bindRowClick(model);
    }
}
