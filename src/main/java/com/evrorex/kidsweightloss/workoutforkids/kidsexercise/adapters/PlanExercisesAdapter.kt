/*
 * Shows a plan's exercises in a RecyclerView and mixes in native ad rows. getItemViewType marks an
 * item as an ad when both of its fields are null. onCreateViewHolder then builds a matching ad
 * holder or exercise holder. onBindViewHolder either fills the exercise row or asks
 * AdmobNativeAdsManager to load an ad into the row's frame.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.ads.AdmobNativeAdsManager
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding.TicketNativeAdLayoutBinding
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding.TicketPlanExerciseBinding
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.interfaces.ItemClickListener
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.PlanWithExerciseModel

class PlanExercisesAdapter(
    private val items: List<PlanWithExerciseModel>,
    private val context: Context,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var VIEW_TYPE_REGULAR = 0
    private val VIEW_TYPE_NATIVE_AD = 1

    override fun getItemCount(): Int {
        return items.size
    }

    // Items without plan exercise and exercise detail are native ad placeholders
    override fun getItemViewType(position: Int): Int {
        // If only one of the two fields is null, the item still counts as a regular exercise row.
        return if (items[position].planExercisesEntity == null && items[position].exerciseDetail == null) VIEW_TYPE_NATIVE_AD else VIEW_TYPE_REGULAR
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_NATIVE_AD) {
            NativeAdViewHolder(
                TicketNativeAdLayoutBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        } else {
            PlanExercisesViewHolder(
                TicketPlanExerciseBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.getItemViewType()) {
            VIEW_TYPE_REGULAR -> {
                // The cast holds because onCreateViewHolder returns a PlanExercisesViewHolder for
                // every view type other than the ad type.
                val exerciseHolder = holder as PlanExercisesViewHolder
                exerciseHolder.itemBinding.item = items[position].exerciseDetail
                exerciseHolder.itemBinding.listener = listener
                exerciseHolder.itemBinding.position = position
                exerciseHolder.itemBinding.executePendingBindings()
                // The last row hides its divider: with 5 items, position 4 is set INVISIBLE. The
                // else branch is needed because holders are recycled, and a hidden divider would
                // otherwise carry over to another row.
                if (position == items.size - 1) {
                    exerciseHolder.itemBinding.breaker.setVisibility(View.INVISIBLE)
                } else {
                    exerciseHolder.itemBinding.breaker.setVisibility(View.VISIBLE)
                }
            }

            VIEW_TYPE_NATIVE_AD -> {
                // A new ad load starts only when no request is in progress. The context must be an
                // AppCompatActivity, or the cast throws.
                if (!AdmobNativeAdsManager.getInstance().isRequestInProgress()) {
                    AdmobNativeAdsManager.getInstance()
                        .loadNativeAd(context as AppCompatActivity, (holder as NativeAdViewHolder).adItemBinding.adFrame, false, null)
                }
            }
        }
    }


}
