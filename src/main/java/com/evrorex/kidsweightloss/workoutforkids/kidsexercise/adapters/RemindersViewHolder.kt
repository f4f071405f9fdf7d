/*
 * Holds one reminder row and keeps its binding, which includes the switchAlarm toggle.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.adapters

import androidx.recyclerview.widget.RecyclerView

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding.TicketReminderBinding

class RemindersViewHolder(val itemBinding: TicketReminderBinding) :
    RecyclerView.ViewHolder(itemBinding.getRoot())
