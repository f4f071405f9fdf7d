/*
 * Holds the single required Float "bmi" argument for the BMI result screen and moves it between a
 * Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write it under the key "bmi".
 * fromBundle and fromSavedStateHandle read that same key back and throw IllegalArgumentException
 * when it is absent, so writers and readers must agree on the key.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.bmi.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BMIResultFragmentArgs(
    val bmi: Float
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putFloat("bmi", this.bmi)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("bmi", this.bmi)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BMIResultFragmentArgs {
            // The class loader is set before reading so that any Parcelable values in the bundle
            // are resolved against this class's loader.
            bundle.classLoader = BMIResultFragmentArgs::class.java.classLoader
            val __bmi : Float
            if (bundle.containsKey("bmi")) {
                __bmi = bundle.getFloat("bmi")
            } else {
                throw IllegalArgumentException("Required argument \"bmi\" is missing and does not have an android:defaultValue")
            }
            return BMIResultFragmentArgs(__bmi)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BMIResultFragmentArgs {
            val __bmi : Float?
            if (savedStateHandle.contains("bmi")) {
                __bmi = savedStateHandle["bmi"]
                // A SavedStateHandle can hold a present key mapped to null, which a Float argument
                // cannot accept.
                if (__bmi == null) {
                    throw IllegalArgumentException("Argument \"bmi\" of type float does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bmi\" is missing and does not have an android:defaultValue")
            }
            return BMIResultFragmentArgs(__bmi)
        }
    }
}
