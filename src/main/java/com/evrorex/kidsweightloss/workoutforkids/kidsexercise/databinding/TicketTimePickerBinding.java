/*
 * Gives outside code direct access to the single tick view through view1; nothing here reads data.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.R;

/** Binding of ticket_time_picker: one ruler tick, sized by the adapter. */
public class TicketTimePickerBinding extends ViewDataBinding {
    public final View view1;

    private TicketTimePickerBinding(View root) {
        super(root);
        view1 = root.findViewById(R.id.view1);
    }

    public static TicketTimePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.ticket_time_picker, parent, false);
        if (attachToParent) parent.addView(root);
        return new TicketTimePickerBinding(root);
    }

    /**
     * Empty because the row has no variables.
     */
    @Override
    protected void executeBindings() {
    }
}
