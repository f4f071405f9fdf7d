/*
 * Binds one weight-track row: the constructor finds the date and weight TextViews, and setModel
 * only stores a WeightTrackEntity. Nothing reaches the views until executeBindings formats the
 * model's date and weight through Helper and passes the model to bindRowClick of
 * ClickableRowBinding.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.R;
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.weight_tracker.models.WeightTrackEntity;
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.utils.Helper;

/** Binding of ticket_weight_track: the record's date and weight. */
public class TicketWeightTrackBinding extends ClickableRowBinding {
    public final TextView tvDate;
    public final TextView tvWeight;
    private WeightTrackEntity mModel;

    private TicketWeightTrackBinding(View root) {
        super(root);
        tvDate = root.findViewById(R.id.tv_date);
        tvWeight = root.findViewById(R.id.tv_weight);
    }

    public static TicketWeightTrackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards keeps root as the row
        // itself; letting the inflater attach would return the parent instead.
        View root = inflater.inflate(R.layout.ticket_weight_track, parent, false);
        if (attachToParent) parent.addView(root);
        return new TicketWeightTrackBinding(root);
    }

    public WeightTrackEntity getModel() { return mModel; }
    public void setModel(WeightTrackEntity model) { mModel = model; }

    @Override
    protected void executeBindings() {
        final WeightTrackEntity model = mModel;
        // A null model clears both texts, and bindRowClick then receives null.
        tvDate.setText(model != null ? Helper.Companion.millisToDate(model.getDate()) : null);
        tvWeight.setText(model != null ? Helper.Companion.lbsToKgs(model.getWeight()) : null);
        bindRowClick(model);
    }
}
