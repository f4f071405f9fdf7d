/*
 * Feeds a list of LanguageModel items into a RecyclerView, one language row per item. Each row's
 * binding receives the item, the shared click listener, its own position and the adapter's
 * selectedLanguage, and the layout works from those values. The adapter keeps no other per-row
 * state.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding.TicketLanguageBinding
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.interfaces.ItemClickListener
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.LanguageModel

class AppLanguageAdapter(
    private var languagesList: List<LanguageModel>,
    private val context: Context,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<LanguageViewHolder>() {
    /*-----------------------------------------------------------------
             Global Variables
        ------------------------------------------------------------------ */
    var selectedLanguage = 0

    /*-----------------------------------------------------------------
             Override Methods
        ------------------------------------------------------------------ */
    override fun getItemCount(): Int {
        return languagesList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        return LanguageViewHolder(
            TicketLanguageBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.itemBinding.item = languagesList[position]
        holder.itemBinding.listener = listener
        // selectedLanguage is copied into the row only here and starts at 0. After it changes,
        // rows already on screen keep the old value until RecyclerView binds them again.
        holder.itemBinding.selectedLang = this.selectedLanguage
        holder.itemBinding.position = position
        holder.itemBinding.executePendingBindings()
    }

}
