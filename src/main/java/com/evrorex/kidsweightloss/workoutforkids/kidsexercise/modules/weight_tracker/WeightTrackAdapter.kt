/*
 * Lists weight-track records in a RecyclerView: onCreateViewHolder inflates a
 * TicketWeightTrackBinding row wrapped in WeightTrackVH, and onBindViewHolder sets the record, the
 * shared click listener and the row position on that binding.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.weight_tracker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding.TicketWeightTrackBinding
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.interfaces.ItemClickListener
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.weight_tracker.models.WeightTrackEntity

class WeightTrackAdapter(
    private var recordsList: List<WeightTrackEntity>,
    private val context: Context,
    private val listener: ItemClickListener
) :
    RecyclerView.Adapter<WeightTrackVH>() {

    override fun getItemCount(): Int {
        return recordsList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WeightTrackVH {
        // attachToRoot stays false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        val binding = TicketWeightTrackBinding.inflate(LayoutInflater.from(context), parent, false)
        return WeightTrackVH(binding)
    }

    override fun onBindViewHolder(holder: WeightTrackVH, position: Int) {
        holder.itemBinding.model = recordsList[position]
        holder.itemBinding.listener = listener
        holder.itemBinding.position = position
        // Applies the new values immediately, so a recycled row does not briefly show its previous
        // record.
        holder.itemBinding.executePendingBindings()
    }
}
