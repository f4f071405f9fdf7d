/*
 * Mixes tip rows and native ad slots in one RecyclerView list. An item with tipsModel or tipDetail
 * set becomes a regular tip row, bound with its position and the shared listener. An item with
 * both null gets the ad layout instead. Binding an ad row asks the AdmobNativeAdsManager singleton
 * to load an ad into that row's adFrame.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.ads.AdmobNativeAdsManager
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding.TicketNativeAdLayoutBinding
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding.TicketTipBinding
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.interfaces.ItemClickListener
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.TipWithDetailModel

class TipsAdapter(
    private val items: List<TipWithDetailModel>,
    private val context: Context,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var VIEW_TYPE_REGULAR: Int = 0
    private val VIEW_TYPE_NATIVE_AD: Int = 1

    override fun getItemCount(): Int {
        return items.size
    }

    // Items without any tip data are placeholders for native ads
    override fun getItemViewType(position: Int): Int {
        // For example, an item with tipsModel null but tipDetail set is still regular; only when
        // both are null is it VIEW_TYPE_NATIVE_AD.
        return if (items[position].tipsModel != null || items[position].tipDetail != null) {
            VIEW_TYPE_REGULAR
        } else {
            VIEW_TYPE_NATIVE_AD
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)

        return if (viewType == VIEW_TYPE_NATIVE_AD) {
            val binding: TicketNativeAdLayoutBinding =
                TicketNativeAdLayoutBinding.inflate(inflater, parent, false)
            NativeAdTipsVH(binding)
        } else {
            val binding: TicketTipBinding = TicketTipBinding.inflate(inflater, parent, false)
            TipsViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == VIEW_TYPE_REGULAR) {
            val viewHolder = holder as TipsViewHolder
            viewHolder.itemBinding.setItem(items[position])
            viewHolder.itemBinding.setListener(listener)
            viewHolder.itemBinding.setPosition(position)
            viewHolder.itemBinding.executePendingBindings()
        } else if (holder.itemViewType == VIEW_TYPE_NATIVE_AD) {
            // When a request is already running, binding this slot starts no new one, so scrolling
            // past ad rows does not stack requests.
            if (!AdmobNativeAdsManager.getInstance().isRequestInProgress()) {
                // The context passed to the constructor must be an AppCompatActivity here, or this
                // cast throws.
                AdmobNativeAdsManager.getInstance().loadNativeAd(
                    (context as AppCompatActivity),
                    (holder as NativeAdTipsVH).adItemBinding.adFrame, true, null
                )
            }
        }
    }
}
