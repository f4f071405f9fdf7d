/*
 * Holds one exercise row and keeps its generated binding for ExercisesAdapter to fill in on each
 * bind.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.adapters

import androidx.recyclerview.widget.RecyclerView

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding.TicketCustomExerciseBinding

class ExercisesViewHolder(val itemBinding: TicketCustomExerciseBinding) :
    RecyclerView.ViewHolder(itemBinding.getRoot())
