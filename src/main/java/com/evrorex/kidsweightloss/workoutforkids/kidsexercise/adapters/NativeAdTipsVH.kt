/*
 * Holds one native ad row and keeps its binding so code can reach the views of the ad layout.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.adapters

import androidx.recyclerview.widget.RecyclerView

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding.TicketNativeAdLayoutBinding

class NativeAdTipsVH(val adItemBinding: TicketNativeAdLayoutBinding) :
    RecyclerView.ViewHolder(adItemBinding.getRoot())
