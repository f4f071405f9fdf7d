/*
 * Wraps a tip-detail row's binding so the adapter can set the item and position when it rebinds
 * the row.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.adapters

import androidx.recyclerview.widget.RecyclerView
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding.TicketTipDetailBinding

class TipDetailViewHolder(val itemBinding: TicketTipDetailBinding) :
    RecyclerView.ViewHolder(itemBinding.root)
