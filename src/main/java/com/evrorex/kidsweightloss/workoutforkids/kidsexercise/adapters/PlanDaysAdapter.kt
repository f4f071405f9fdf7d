/*
 * Lists PlanEntity items as plan-day rows in a RecyclerView. Each row gets its item, the shared
 * click listener and its position. Every row also gets the same exeDay value, which is set when
 * the adapter is built.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding.TicketPlanDaysBinding
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.interfaces.ItemClickListener
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.PlanEntity

class PlanDaysAdapter(
    private var plansList: List<PlanEntity>,
    private val context: Context,
    private val listener: ItemClickListener,
    private val exeDay: Int
) :
    RecyclerView.Adapter<PlanDaysViewHolder>() {
    /*-----------------------------------------------------------------
             Override Methods
        ------------------------------------------------------------------ */
    override fun getItemCount(): Int {
        return plansList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanDaysViewHolder {
        return PlanDaysViewHolder(
            TicketPlanDaysBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PlanDaysViewHolder, position: Int) {
        holder.itemBinding.model = plansList[position]
        holder.itemBinding.listener = listener
        holder.itemBinding.position = position
        // exeDay is the same for every row. Because the field is a val set only in the
        // constructor, showing a different value takes a new adapter.
        holder.itemBinding.exeDay = this.exeDay
        holder.itemBinding.executePendingBindings()
    }
}
