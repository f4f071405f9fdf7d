/*
 * Wraps one navigation action id as NavDirections; the private constructor leaves the companion
 * function as the only way in.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.weight_tracker.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.R

class WeightTrackRecordFragmentDirections private constructor() {
  companion object {
    /**
     * The action takes no arguments, so only its id is carried.
     */
    fun actionWeightTrackRecordFragmentToWeightInputFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_weightTrackRecordFragment_to_weightInputFragment)
  }
}
