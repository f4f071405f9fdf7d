/*
 * Keeps at most one interstitial ad cached in a process-wide singleton and controls when it may be
 * shown. initMobileAds starts the SDK and the first load, and each dismissal triggers the next
 * load. showInterstitialAd checks consent, a stored allow flag and a click counter before showing
 * the ad. When one of these checks skips the ad, the caller's IntersAdControllerListener receives
 * onInterAdClosed(false). Load results go to the IntersAdLoadListener, and the shared
 * fullScreenContentCallback clears the cached ad once it is used.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.ads

import android.app.ProgressDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.R
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.utils.AppClass
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.utils.PreferencesHelper

class InterstitialAdsManager private constructor() {
    private var progressDialog: ProgressDialog? = null
    private var interstitialAd: InterstitialAd? = null
    /**
     * Set to true when a load is sent and to false in either load callback. Only
     * showInterstitialAd reads it, to avoid starting a second load while one is pending.
     */
    private var isIntersRequestInProg = false
    private var intersAdControllerListener: IntersAdControllerListener? = null
    private var intersAdLoadListener: IntersAdLoadListener? = null
    /**
     * Counts load requests sent, not successful loads. loadInterstitialAd stops once this reaches
     * the stored IntersAdsCounter limit. For example, a limit of 2 with two failed loads blocks
     * further requests until setManagerToNUll resets it.
     */
    var adRequestsCounter = 0

    companion object {
        private var interstitialAdsManager: InterstitialAdsManager? = null
        /**
         * Creates the instance lazily. After setManagerToNUll, the next call builds a new instance
         * with no cached ad and a counter of 0.
         */
        fun getInstance(): InterstitialAdsManager {
            if (interstitialAdsManager == null) interstitialAdsManager =
                InterstitialAdsManager()
            return interstitialAdsManager!!
        }
    }

    /**
     * The load listener is stored before any check, so it stays registered even on early return.
     * If the preferences disallow interstitials, the listener gets false at once and the SDK is
     * never initialized. A null context does nothing else.
     */
    fun initMobileAds(context: Context?, intersAdLoadListener: IntersAdLoadListener?) {
        try {
            this.intersAdLoadListener = intersAdLoadListener
            if (context != null) {
                val sharedPreferences = PreferencesHelper.initPreferences(context)
                if (!PreferencesHelper.isIntersAdAllowed(sharedPreferences)) {
                    intersAdLoadListener?.onAdLoaded(false)
                    return
                }
                // The load runs inside the initialization callback, so it starts only after the
                // SDK is ready, and only if no ad is already cached.
                MobileAds.initialize(context) {
                    if (interstitialAd == null) {
                        loadInterstitialAd(context)
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * The dialog cannot be cancelled, so it stays up for the whole delay before the ad appears. It
     * is kept in progressDialog so the delayed runnable can dismiss it.
     */
    private fun showAdProgress(appCompatActivity: AppCompatActivity) {
        try {
            progressDialog = ProgressDialog(appCompatActivity)
            progressDialog!!.setMessage("Loading AD,Please wait...")
            progressDialog!!.setCancelable(false)  // set cancelable to false
            progressDialog!!.setCanceledOnTouchOutside(false)
            progressDialog!!.show()
        } catch (e: Exception) {

        }
    }

    /**
     * The checks run in order: consent, allow flag, click counter. Any exception in them is
     * swallowed, and control falls through to the show-or-load step. Counter example: with
     * IntersClickCounter 2 and user counter 0, the first two calls raise the counter to 1 and 2
     * and report false, and the third call reaches the ad.
     */
    fun showInterstitialAd(
        appCompatActivity: AppCompatActivity?,
        intersAdControllerListener: IntersAdControllerListener
    ) {
        try {
            this.intersAdControllerListener = intersAdControllerListener

            if (!(GoogleMobileAdsConsentManager.getInstance(appCompatActivity!!)
                    .canRequestAds)){
                intersAdControllerListener.onInterAdClosed(false)
                Log.d("TAG_", "can not Request Ads")
                return
            }

            val sharedPreferences = PreferencesHelper.initPreferences(appCompatActivity)
            if (!PreferencesHelper.isIntersAdAllowed(sharedPreferences)) {
                intersAdControllerListener.onInterAdClosed(false)
              Log.d("TAG_", "Inters Not Allowed")
                return
            }

            if (PreferencesHelper.getUserClickCounter(sharedPreferences) <
                PreferencesHelper.getIntersClickCounter(sharedPreferences)
            ) {
                PreferencesHelper.setUserClickCounter(
                    PreferencesHelper.getUserClickCounter(sharedPreferences) + 1,
                    sharedPreferences
                )
                intersAdControllerListener.onInterAdClosed(false)
              Log.d("TAG_", "Inters Ad Break")
                return
            }
        } catch (e: Exception) {

        }
        // When an ad is cached, its result arrives later through fullScreenContentCallback: true
        // after dismissal, false if showing fails.
        if (interstitialAd != null) {
            try {
                showAdProgress(appCompatActivity!!)
                val handler = Handler(Looper.getMainLooper())
                // Give the progress dialog a moment before showing the ad
                handler.postDelayed(Runnable {
                        try {
                            if (progressDialog != null) {
                                progressDialog!!.dismiss()
                            }
                            Log.d("TAG_", "Inters Ad show")
                            interstitialAd!!.show(appCompatActivity)
                        } catch (e: Exception) {
                            // If show throws, the caller is still told the ad was not viewed.
                            this.intersAdControllerListener!!.onInterAdClosed(false)
                        }
                }, 1000)
            } catch (e: Exception) {
                this.intersAdControllerListener?.onInterAdClosed(false)
            }
        } else {
            // With no cached ad, the caller is released with false immediately. A load is then
            // started so that a later call has an ad to show.
            try {
                intersAdControllerListener.onInterAdClosed(false)
                if (!isIntersRequestInProg) {
                   Log.d("TAG_", "Inters Ad Request If Ad is null while showing ad")
                    loadInterstitialAd(appCompatActivity!!)
                }
            } catch (e: Exception) {

            }
        }
    }


    /**
     * The consent check, the request cap and the cached-ad check each return without notifying the
     * load listener. The counter is incremented before the load, so failed requests also count
     * toward the cap.
     */
    private fun loadInterstitialAd(context: Context) {
        try {
            if (!(GoogleMobileAdsConsentManager.getInstance(context)
                    .canRequestAds)){
                Log.d("TAG_", "can not Request Ads")
                return
            }
            val sharedPreferences = PreferencesHelper.initPreferences(context)

            if (adRequestsCounter >= PreferencesHelper.getIntersAdsCounter(sharedPreferences)) {
               Log.d("TAG_", "All Inters Ad Requests entertained")
                return
            }
            if (interstitialAd != null) {
                return
            }
           Log.d("TAG_", "Inters Ad Request sent")
            isIntersRequestInProg = true
            adRequestsCounter++

            InterstitialAd.load(
                context, context.getString(R.string.inters_ad_id), AdRequest
                    .Builder().build(), object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        interstitialAd = null
                        // Clearing the flag lets the next showInterstitialAd retry the load, as
                        // long as the cap allows it.
                        isIntersRequestInProg = false
                        intersAdLoadListener?.onAdLoaded(false)
                       Log.d("TAG_", "Inters Ad Failed To Load")
                    }

                    override fun onAdLoaded(intersAd: InterstitialAd) {
                        super.onAdLoaded(intersAd)
                        interstitialAd = intersAd
                        isIntersRequestInProg = false
                        // Attaching the shared callback routes this ad's show and dismiss events
                        // to the current controller listener.
                        interstitialAd!!.fullScreenContentCallback = fullScreenContentCallback
                        intersAdLoadListener?.onAdLoaded(true)
                       Log.d("TAG_", "Inters Ad Loaded")
                    }
                })
        } catch (e: Exception) {

        }
    }


    private val fullScreenContentCallback: FullScreenContentCallback =
        object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                try {
                    // The caller is told the ad was viewed, and the next ad is preloaded using the
                    // context returned by AppClass.getInstance() instead of an activity.
                    interstitialAd = null
                    intersAdControllerListener?.onInterAdClosed(true)
                    loadInterstitialAd(AppClass.getInstance()!!)
                } catch (e: Exception) {

                }
            }

            override fun onAdShowedFullScreenContent() {
                try {
                    // The ad is cleared as soon as it is displayed, so a call made while it is on
                    // screen finds no cached ad.
                    interstitialAd = null
                } catch (e: Exception) {

                }
            }

            override fun onAdImpression() {
                super.onAdImpression()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                try {
                    // Reports not viewed. No reload starts here; the next showInterstitialAd
                    // starts one.
                    interstitialAd = null
                    intersAdControllerListener?.onInterAdClosed(false)

                } catch (e: Exception) {

                }
            }
        }

    interface IntersAdLoadListener {
        fun onAdLoaded(isAdLoaded: Boolean)
    }

    /**
     * Resets the counter on this object and drops the singleton reference. Holders of the old
     * object keep it, while getInstance returns a fresh one.
     */
    fun setManagerToNUll() {
        try {
            adRequestsCounter = 0
            if (interstitialAdsManager != null) {
                interstitialAdsManager = null
            }
        } catch (e: Exception) {

        }
    }

    interface IntersAdControllerListener {
        fun onInterAdClosed(isAdViewed: Boolean)
    }

}
