/*
 * Feeds a RecyclerView ruler of ticks, one per position from 0 to numLimit-1. Tick size depends
 * only on the position, and the first and last items get half-screen side margins from the display
 * width read once at construction.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.bmi.adapters

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding.TicketTimePickerBinding

class HeightInputAdapter(private val context: Context, private val numLimit:Int): RecyclerView.Adapter<HeightInputVH>() {

    var width = 0
    /**
     * The context must be an AppCompatActivity or the cast throws; width is the display width in
     * pixels at creation and is not refreshed later.
     */
    init {
        val dm = DisplayMetrics()
        (context as AppCompatActivity).windowManager.defaultDisplay.getMetrics(dm)
        width = dm.widthPixels
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HeightInputVH {
        return HeightInputVH(TicketTimePickerBinding.inflate(LayoutInflater.from(context), parent, false))

    }

    /**
     * Every branch sets height, width and all margins, since recycled holders keep the params of
     * the position they last showed.
     */
    override fun onBindViewHolder(holder: HeightInputVH, position: Int) {

        // Tall tick every 50 units, medium tick every 10
        if(position%50 == 0){
            holder.itemBinding.view1.layoutParams.height = 180
            holder.itemBinding.view1.layoutParams.width = 10
        }else if(position%10 == 0){
            holder.itemBinding.view1.layoutParams.height = 100
            holder.itemBinding.view1.layoutParams.width = 10
        }else{
            // E.g. position 100 takes the tall branch, 30 the medium one, and 7 lands here.
            holder.itemBinding.view1.layoutParams.height = 0
            holder.itemBinding.view1.layoutParams.width = 2
        }

        // Half-screen padding at both ends so the first and last ticks can reach the center
        if (position == 0) {
            (holder.itemBinding.view1.layoutParams as MarginLayoutParams).setMargins(width/2, 0, 0, 0)
        } else if(position == numLimit-1) {
            (holder.itemBinding.view1.layoutParams as MarginLayoutParams).setMargins(3, 3, width/2, 3)
        }else{
            (holder.itemBinding.view1.layoutParams as MarginLayoutParams).setMargins(3, 3, 3, 3)
        }
        // Params were changed in place, so a new layout pass is requested; with numLimit 1,
        // position 0 gets only the left margin.
        holder.itemBinding.view1.requestLayout()

        holder.itemBinding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return numLimit
    }
}
