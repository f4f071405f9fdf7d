/*
 * Holds a tip row's binding; TipsAdapter casts holders of the regular view type to this class.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.adapters

import androidx.recyclerview.widget.RecyclerView
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding.TicketTipBinding

class TipsViewHolder(val itemBinding: TicketTipBinding) :
    RecyclerView.ViewHolder(itemBinding.root)
