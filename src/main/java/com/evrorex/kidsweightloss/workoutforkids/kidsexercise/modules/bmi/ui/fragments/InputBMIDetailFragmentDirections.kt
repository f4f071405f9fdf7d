/*
 * Builds the navigation action from the BMI input screen to the result screen. It pairs the action
 * id with a Bundle that holds "bmi". The private constructor and private action type leave the
 * companion factory as the only way to create one.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.bmi.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.R

class InputBMIDetailFragmentDirections private constructor() {
  private data class ActionInputBMIDetailFragmentToBMIResultFragment(
    val bmi: Float
  ) : NavDirections {
    public override val actionId: Int = R.id.action_inputBMIDetailFragment_to_BMIResultFragment

    /**
     * A new Bundle is built on every read, under the key that BMIResultFragmentArgs.fromBundle
     * expects.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putFloat("bmi", this.bmi)
        return result
      }
  }

  public companion object {
    public fun actionInputBMIDetailFragmentToBMIResultFragment(bmi: Float): NavDirections =
        ActionInputBMIDetailFragmentToBMIResultFragment(bmi)
  }
}
