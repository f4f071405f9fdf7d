/*
 * Holds the inflated tick item binding so the adapter can resize its view1.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.bmi.adapters

import androidx.recyclerview.widget.RecyclerView
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding.TicketTimePickerBinding

class HeightInputVH(val itemBinding: TicketTimePickerBinding): RecyclerView.ViewHolder(itemBinding.root)
