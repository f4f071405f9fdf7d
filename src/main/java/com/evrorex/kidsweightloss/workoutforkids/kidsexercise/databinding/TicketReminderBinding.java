/*
 * Binds one reminder row from a merged alarms model. executeBindings formats the reminder's hour
 * and minute through Helper. It sets the switch from the reminder's enabled flag with the change
 * listener detached. It also sets a row click that passes the whole model.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.R;
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.MergedAlarmsModel;
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.ReminderEntity;
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.utils.Helper;

/** Binding of ticket_reminder: the reminder's time and an on/off switch. */
public class TicketReminderBinding extends ClickableRowBinding {
    public final TextView tvTime;
    public final SwitchCompat switchAlarm;
    private MergedAlarmsModel mModel;

    private TicketReminderBinding(View root) {
        super(root);
        tvTime = root.findViewById(R.id.tv_time);
        switchAlarm = root.findViewById(R.id.switch_alarm);
    }

    public static TicketReminderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ticket_reminder, parent, false);
        if (attachToParent) parent.addView(root);
        return new TicketReminderBinding(root);
    }

    public MergedAlarmsModel getModel() { return mModel; }
    public void setModel(MergedAlarmsModel model) { mModel = model; }

    @Override
    protected void executeBindings() {
        final MergedAlarmsModel model = mModel;
        ReminderEntity reminder = model != null ? model.getReminder() : null;
        // A missing model or reminder clears the time; the line below then leaves the switch off.
        tvTime.setText(reminder != null ? Helper.Companion.convertToTimeFormat(reminder.getHour(), reminder.getMinute()) : null);
        // A recycled row must not report the bound state through the previous row's listener.
        switchAlarm.setOnCheckedChangeListener(null);
        // The change listener stays detached after binding, so code that wants switch changes must
        // set it again once bindings have run.
        switchAlarm.setChecked(reminder != null && reminder.getEnabled());
        // The click hands the listener the merged model, not the reminder alone.
        bindRowClick(model);
    }
}
