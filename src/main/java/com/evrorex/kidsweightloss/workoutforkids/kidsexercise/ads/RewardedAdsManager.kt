/*
 * Loads a rewarded ad on demand and shows it as soon as it arrives, optionally after a custom
 * dialog asks the user to watch it. The singleton holds the current listener, the loaded ad and
 * the isRewardEarned flag. The reward callback sets the flag while the ad is on screen, and the
 * flag is reported to the listener when the ad is dismissed. A missing connection or a failed load
 * only shows a toast, without calling the listener. A failure to show reports false.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.ads

import android.app.Dialog
import android.app.ProgressDialog
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.R
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.utils.Helper

class RewardedAdsManager private constructor() {


    private var rewardedAd: RewardedAd? = null
    var rewardedAdListener: RewardedAdListener? = null
    /**
     * Set to true only by the reward callback passed to show. It is read on dismissal and then
     * cleared.
     */
    var isRewardEarned = false
    private var isRequestInProgress = false
    var progressDialog: ProgressDialog? = null

    companion object {
        private var rewardedAdsManager: RewardedAdsManager? = null
        fun getInstance(): RewardedAdsManager {
            if (rewardedAdsManager == null) rewardedAdsManager = RewardedAdsManager()
            return rewardedAdsManager!!
        }

    }


    /**
     * The view is given to the AlertDialog.Builder, but the window actually shown is a plain
     * Dialog styled with NewDialog. Watch dismisses the dialog, then loads and shows an ad. Close
     * only dismisses, so the listener is never called. Touches outside the dialog do not dismiss
     * it.
     */
    fun rewardedAdConsentDialog(context: AppCompatActivity, rewardedAdListener: RewardedAdListener?) {
        Log.d("TAG_","rewardedAdConsentDialog")
        val alertDialogBuilder = AlertDialog.Builder(context)
        val inflater = context.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.custom_ad_consent_dialog, null)
        val close = dialogView.findViewById<TextView>(R.id.tv_close)
        val watchAd = dialogView.findViewById<TextView>(R.id.tv_watch_ad)
        alertDialogBuilder.setView(dialogView)
        val dialog = Dialog(context, R.style.NewDialog)
        dialog.setContentView(dialogView)
        dialog.setCanceledOnTouchOutside(false)
        Log.d("TAG_","show")
        dialog.show()
        watchAd.setOnClickListener {
            dialog.dismiss()
            loadRewardAdAndShow(context,rewardedAdListener)
        }
        close.setOnClickListener { view -> dialog.dismiss()
        }
    }



    /**
     * The dialog cannot be cancelled and stays up until a load callback dismisses it.
     */
    private fun showProgressDialog(appCompatActivity: AppCompatActivity) {
        progressDialog = ProgressDialog(appCompatActivity)
        progressDialog!!.setMessage("Ad is Loading ....")
        progressDialog!!.setCancelable(false)
        progressDialog!!.setCanceledOnTouchOutside(false) // set cancelable to false
        progressDialog!!.show()
    }




    /**
     * No ad is cached: each call sends a new load and replaces the stored listener, which also
     * receives the result of the ad shown later. With no internet, the listener is left unchanged
     * and nothing loads.
     */
    fun loadRewardAdAndShow(appCompatActivity: AppCompatActivity, rewardedAdListener: RewardedAdListener?) {
        if (!Helper.isInternetAvailable(appCompatActivity)){
            Toast.makeText(appCompatActivity,appCompatActivity.resources.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
            return
        }

        this.rewardedAdListener = rewardedAdListener
        showProgressDialog(appCompatActivity)

        isRequestInProgress = true
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(
            appCompatActivity,
            appCompatActivity.resources.getString(R.string.rewarded_ad_id),
            adRequest,
            object : RewardedAdLoadCallback() {
                // The progress dialog closes and a toast explains there is no ad. The listener is
                // not notified.
                override fun onAdFailedToLoad(adError: LoadAdError) {

                    Log.d("TAG_", "onAdFailedToLoad " + adError)
                    rewardedAd = null
                    isRequestInProgress = false
                    progressDialog?.dismiss()

                    Toast.makeText(appCompatActivity, appCompatActivity.resources.getString(R.string.no_ad),Toast.LENGTH_LONG).show()
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    Log.d("TAG_", "Ad was loaded.")
                    rewardedAd = ad
                    isRequestInProgress = false
                    // The callback is attached before show, so the dismiss and failure events
                    // reach rewardedAdListener.
                    rewardedAd?.fullScreenContentCallback = fullScreenContentCallback
                    progressDialog?.dismiss()
                    if (rewardedAd != null) {
                        rewardedAd!!.show(appCompatActivity, OnUserEarnedRewardListener { rewardItem ->
                            Log.d("TAG_", "User earned the reward.")
                            isRewardEarned = true

                        })
                    } else {
                        Log.d("TAG_", "The rewarded ad wasn't ready yet.")
                        isRewardEarned = false

                    }
                }
            })
    }


    private val fullScreenContentCallback: FullScreenContentCallback =
        object : FullScreenContentCallback() {
            override fun onAdClicked() {
                // Called when a click is recorded for an ad.
                Log.d("TAG_", "Ad was clicked.")
            }

            // The flag is reported first and then reset, so the next ad starts at false.
            override fun onAdDismissedFullScreenContent() {
                Log.d("TAG_", "Ad dismissed fullscreen content.")
                rewardedAd = null
                rewardedAdListener?.isAdEarned(isRewardEarned)
                isRewardEarned = false
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.e("TAG_", "Ad failed to show fullscreen content.")
                rewardedAd = null
                // When showing fails, no reward is reported, whatever the flag holds.
                rewardedAdListener?.isAdEarned(false)
                isRewardEarned = false
            }

            override fun onAdImpression() {
                // Called when an impression is recorded for an ad.
                Log.d("TAG_", "Ad recorded an impression.")
            }

            override fun onAdShowedFullScreenContent() {
                Log.d("TAG_", "Ad showed fullscreen content.")
                // The flag is reset when the ad appears; the reward callback can set it again
                // before dismissal.
                rewardedAd = null
                isRewardEarned = false
            }
        }


    interface RewardedAdListener {
        fun isAdEarned(isAdEarned:Boolean)
    }

    /**
     * Drops the singleton reference. The next getInstance creates an instance with no listener and
     * no ad.
     */
    fun setNUll(){
        if (rewardedAdsManager != null) rewardedAdsManager = null
    }

}
