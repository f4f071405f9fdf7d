/*
 * Holds a native ad row for PlanExercisesAdapter, which loads the ad into this binding's adFrame.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.adapters

import androidx.recyclerview.widget.RecyclerView

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding.TicketNativeAdLayoutBinding

class NativeAdViewHolder(val adItemBinding: TicketNativeAdLayoutBinding) :
    RecyclerView.ViewHolder(adItemBinding.getRoot())
