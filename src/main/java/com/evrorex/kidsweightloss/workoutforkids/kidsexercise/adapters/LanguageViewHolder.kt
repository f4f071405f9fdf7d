/*
 * Holds one language row and keeps its generated binding so AppLanguageAdapter can set the row's
 * values.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.adapters

import androidx.recyclerview.widget.RecyclerView

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding.TicketLanguageBinding

class LanguageViewHolder(val itemBinding: TicketLanguageBinding) :
    RecyclerView.ViewHolder(itemBinding.getRoot())
