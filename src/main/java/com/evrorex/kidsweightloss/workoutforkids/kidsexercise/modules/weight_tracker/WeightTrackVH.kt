/*
 * Holds one weight-track row and keeps its binding, so the adapter can set variables on the row
 * directly.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.weight_tracker

import androidx.recyclerview.widget.RecyclerView

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding.TicketWeightTrackBinding

class WeightTrackVH(val itemBinding: TicketWeightTrackBinding) :
    RecyclerView.ViewHolder(itemBinding.root)
