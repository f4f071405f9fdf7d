/*
 * Lists MergedAlarmsModel reminders in a RecyclerView and reports both row clicks and switch
 * toggles through one ItemClickListener. Rows get the model, the listener and the position through
 * the binding. The switch is wired by hand after binding and sends the row position with the text
 * "true" or "false".
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding.TicketReminderBinding
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.interfaces.ItemClickListener
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.MergedAlarmsModel

class RemindersAdapter(
    private var remindersList: List<MergedAlarmsModel>,
    private val context: Context,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<RemindersViewHolder>() {
    /*-----------------------------------------------------------------
             Override Methods
        ------------------------------------------------------------------ */
    override fun getItemCount(): Int {
        return remindersList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemindersViewHolder {
        return RemindersViewHolder(
            TicketReminderBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RemindersViewHolder, position: Int) {
        holder.itemBinding.model = remindersList[position]
        holder.itemBinding.listener = listener
        holder.itemBinding.position = position
        holder.itemBinding.executePendingBindings()

        // setOnCheckedChangeListener replaces any listener a recycled holder already had, so each
        // switch reports the position captured in this bind.
        holder.itemBinding.switchAlarm.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The state goes out as a string, so the receiver must compare it against "true"
                // and "false" rather than read a Boolean.
                listener.onItemClicked(position, "true")
            } else {
                listener.onItemClicked(position, "false")
            }
        }
    }
}
