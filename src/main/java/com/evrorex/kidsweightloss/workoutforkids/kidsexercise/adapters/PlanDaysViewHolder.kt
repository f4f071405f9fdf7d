/*
 * Holds one plan-day row and keeps its binding for PlanDaysAdapter to fill on each bind.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.adapters

import androidx.recyclerview.widget.RecyclerView

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding.TicketPlanDaysBinding

class PlanDaysViewHolder(val itemBinding: TicketPlanDaysBinding) :
    RecyclerView.ViewHolder(itemBinding.getRoot())
