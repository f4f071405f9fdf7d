/*
 * Holds one custom plan row and keeps its generated binding so the adapter can set layout
 * variables directly.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.adapters

import androidx.recyclerview.widget.RecyclerView

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding.TicketCustomPlanBinding

class CustomPlansViewHolder(val itemBinding: TicketCustomPlanBinding) :
    RecyclerView.ViewHolder(itemBinding.getRoot())
