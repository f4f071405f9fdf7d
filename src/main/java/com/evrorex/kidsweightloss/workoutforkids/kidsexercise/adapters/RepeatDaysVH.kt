/*
 * Holds a repeat-day row's generated binding, so the adapter can rebind the row without looking up
 * its views again.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.adapters

import androidx.recyclerview.widget.RecyclerView
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding.TicketRepeatDayBinding

class RepeatDaysVH(val itemBinding: TicketRepeatDayBinding) :
    RecyclerView.ViewHolder(itemBinding.root)
