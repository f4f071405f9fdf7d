package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.utils

import android.app.Application

import com.google.firebase.FirebaseApp

/**
 * The running Application; InterstitialAdsManager reloads ads through getInstance() once the
 * activity that showed one may be gone.
 */
class AppClass : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Firebase reads its options from the string resources, as its init provider does on a
        // device.
        FirebaseApp.initializeApp(this)
    }

    companion object {
        private var instance: AppClass? = null

        fun getInstance(): AppClass? {
            return instance
        }
    }
}
