/*
 * Lists ExerciseEntity items in a RecyclerView by inflating one binding per row. Each binding gets
 * the item, the shared click listener and the row position. The list is fixed when the adapter is
 * built, so the count and the positions follow only that list.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding.TicketCustomExerciseBinding
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.interfaces.ItemClickListener
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.ExerciseEntity

class ExercisesAdapter(
    private val items: List<ExerciseEntity>,
    private val context: Context,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<ExercisesViewHolder>() {
    /*-----------------------------------------------------------------
             Override Methods
        ------------------------------------------------------------------ */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExercisesViewHolder {
        return ExercisesViewHolder(
            TicketCustomExerciseBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ExercisesViewHolder, position: Int) {
        holder.itemBinding.item = items[position]
        holder.itemBinding.listener = listener
        holder.itemBinding.position = position
        // Runs the pending bindings at once, so the row shows this item before RecyclerView
        // measures and draws it instead of on a later frame.
        holder.itemBinding.executePendingBindings()
    }

}
