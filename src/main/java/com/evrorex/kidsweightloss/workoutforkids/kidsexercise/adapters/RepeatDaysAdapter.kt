/*
 * Shows a list of RepeatDaysModel rows in a RecyclerView, one TicketRepeatDayBinding row per item.
 * Through data binding, each row gets its item, its position and the one shared ItemClickListener.
 * The adapter reads the list as given and keeps no state of its own.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding.TicketRepeatDayBinding
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.interfaces.ItemClickListener
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.RepeatDaysModel

class RepeatDaysAdapter(
    private val items: List<RepeatDaysModel>,
    private val context: Context,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<RepeatDaysVH>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepeatDaysVH {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot false, the parent still supplies layout params, and RecyclerView
        // attaches the row itself later.
        val binding: TicketRepeatDayBinding =
            TicketRepeatDayBinding.inflate(inflater, parent, false)

        return RepeatDaysVH(binding)
    }

    override fun onBindViewHolder(holder: RepeatDaysVH, position: Int) {
        holder.itemBinding.setItem(items[position])
        holder.itemBinding.setListener(listener)
        holder.itemBinding.setPosition(position)
        // executePendingBindings applies the item, listener and position now rather than on the
        // next frame, so a recycled row does not first show its previous item.
        holder.itemBinding.executePendingBindings()
    }


}
