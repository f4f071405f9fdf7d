/*
 * A day label with a mutable selected flag, listed by RepeatDaysAdapter.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models

data class RepeatDaysModel(
    val day: String,
    var isSelected: Boolean
)
