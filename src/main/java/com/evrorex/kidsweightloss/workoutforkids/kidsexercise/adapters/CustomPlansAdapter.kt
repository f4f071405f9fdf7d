package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding.TicketCustomPlanBinding
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.interfaces.ItemClickListener
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.PlanEntity

/**
 * One row per PlanEntity. All rows share one listener.
 */
class CustomPlansAdapter(
    private var plansList: List<PlanEntity>,
    private val context: Context,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<CustomPlansViewHolder>() {
    /*-----------------------------------------------------------------
             Override Methods
        ------------------------------------------------------------------ */
    override fun getItemCount(): Int {
        return plansList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomPlansViewHolder {
        return CustomPlansViewHolder(
            TicketCustomPlanBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CustomPlansViewHolder, position: Int) {
        holder.itemBinding.model = plansList[position]
        holder.itemBinding.listener = listener
        // The adapter position is bound as a layout variable. It indexes plansList as
        // passed in, so it stays correct only while that list is unchanged or the rows are
        // rebound.
        holder.itemBinding.position = position
        holder.itemBinding.executePendingBindings()
    }
}
