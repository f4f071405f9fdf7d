/*
 * Lists TipsDetailEntity rows as TicketTipDetailBinding views, binding only each row's item and
 * position. Unlike the other list adapters here, it takes no click listener.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding.TicketTipDetailBinding
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.TipsDetailEntity

class TipDetailAdapter(
    private val items: List<TipsDetailEntity>,
    private val context: Context
) : RecyclerView.Adapter<TipDetailViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipDetailViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding: TicketTipDetailBinding = TicketTipDetailBinding.inflate(inflater, parent, false)
        return TipDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TipDetailViewHolder, position: Int) {
        holder.itemBinding.item = items[position]
        holder.itemBinding.position = position
        // The values are set as binding properties, and executePendingBindings pushes them to the
        // views at once, so a recycled row shows the new entity before it is drawn.
        holder.itemBinding.executePendingBindings()
    }
}
