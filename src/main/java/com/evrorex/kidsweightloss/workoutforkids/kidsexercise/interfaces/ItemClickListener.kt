package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.interfaces

/**
 * Callback taking a clicked item's position and its untyped data.
 */
interface ItemClickListener {
    fun onItemClicked(position: Int, data: Any)
}
