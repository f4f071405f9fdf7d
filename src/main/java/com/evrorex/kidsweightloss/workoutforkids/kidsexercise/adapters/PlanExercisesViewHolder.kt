/*
 * Holds one plan exercise row, including the divider that PlanExercisesAdapter hides on the last
 * row.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.adapters

import androidx.recyclerview.widget.RecyclerView

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding.TicketPlanExerciseBinding

class PlanExercisesViewHolder(val itemBinding: TicketPlanExerciseBinding) :
    RecyclerView.ViewHolder(itemBinding.getRoot())
