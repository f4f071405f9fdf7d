package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.R;
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.interfaces.ItemClickListener;
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.MergedAlarmsModel;
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.ReminderEntity;
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.utils.Helper;

/** Binding of ticket_reminder: the reminder's time and an on/off switch. */
public class TicketReminderBinding extends ViewDataBinding {
    public final TextView tvTime;
    public final SwitchCompat switchAlarm;
    private MergedAlarmsModel mModel;
    private ItemClickListener mListener;
    private int mPosition;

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
    public ItemClickListener getListener() { return mListener; }
    public void setListener(ItemClickListener listener) { mListener = listener; }
    public int getPosition() { return mPosition; }
    public void setPosition(int position) { mPosition = position; }

    @Override
    protected void executeBindings() {
        final MergedAlarmsModel model = mModel;
        final ItemClickListener listener = mListener;
        final int position = mPosition;
        ReminderEntity reminder = model != null ? model.getReminder() : null;
        tvTime.setText(reminder != null ? Helper.Companion.convertToTimeFormat(reminder.getHour(), reminder.getMinute()) : null);
        // A recycled row must not report the bound state through the previous row's listener.
        switchAlarm.setOnCheckedChangeListener(null);
        switchAlarm.setChecked(reminder != null && reminder.getEnabled());
        getRoot().setOnClickListener(listener == null || model == null ? null : v -> listener.onItemClicked(position, model));
    }
}
