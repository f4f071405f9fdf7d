/*
 * Loads one native ad at a time into a caller's frame. loadNativeAd checks consent and the stored
 * native-ad setting, then starts an AdLoader request. On success the callback inflates a headline
 * layout into the frame; on failure the callback hides the frame. The requestInProgress flag is
 * shared by every caller of the single instance; it is set before the request and cleared on
 * success, on failure or on a thrown exception. Calls made meanwhile return without a request or a
 * listener call, and NativeAdLoadListener hears true only when an ad view was added.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.ads

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.R
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.utils.PreferencesHelper

/**
 * One shared instance; only one native ad request runs at a time.
 */
class AdmobNativeAdsManager private constructor() {
    private var requestInProgress = false

    companion object {
        private var admobNativeAdsManager: AdmobNativeAdsManager? = null
        fun getInstance(): AdmobNativeAdsManager {
            // Created on the first call; later calls return the same instance.
            if (admobNativeAdsManager == null) admobNativeAdsManager = AdmobNativeAdsManager()
            return admobNativeAdsManager!!
        }
    }

    fun isRequestInProgress(): Boolean = requestInProgress

    /**
     * Tips rows pass isTipsAd true, plan exercise rows false; each gets its own ad layout. Without
     * consent, with native ads disallowed or on failure the frame is hidden and the listener hears
     * false. A call while a request runs is skipped.
     */
    fun loadNativeAd(
        activity: AppCompatActivity,
        adFrame: FrameLayout,
        isTipsAd: Boolean,
        nativeAdLoadListener: NativeAdLoadListener?
    ) {
        // A skipped call never reaches the listener, so a caller waiting on it gets no answer for
        // this call.
        if (requestInProgress) return
        try {
            if (!GoogleMobileAdsConsentManager.getInstance(activity).canRequestAds ||
                !PreferencesHelper.isNativeAdAllowed(PreferencesHelper.initPreferences(activity))
            ) {
                adFrame.visibility = View.GONE
                nativeAdLoadListener?.onNativeAdLoaded(false)
                return
            }
            // Set before the builder runs, so a second call during loading returns at the check
            // above.
            requestInProgress = true
            AdLoader.Builder(activity, activity.getString(R.string.native_ad_id))
                .forNativeAd { nativeAd ->
                    requestInProgress = false
                    // A late ad for a closing activity is dropped.
                    if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
                        // The frame is left as it was, neither filled nor hidden.
                        nativeAdLoadListener?.onNativeAdLoaded(false)
                        return@forNativeAd
                    }
                    // Example: isTipsAd true inflates native_ad_tips and false inflates
                    // native_ad_plan_exercise; each needs an ad_headline view.
                    val layout = if (isTipsAd) R.layout.native_ad_tips else R.layout.native_ad_plan_exercise
                    // Inflated without attaching, then added after the frame is cleared, so the
                    // frame holds only this ad view.
                    val adView = activity.layoutInflater.inflate(layout, adFrame, false)
                    adView.findViewById<TextView>(R.id.ad_headline).text = nativeAd.headline
                    adFrame.removeAllViews()
                    adFrame.addView(adView)
                    adFrame.visibility = View.VISIBLE
                    nativeAdLoadListener?.onNativeAdLoaded(true)
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        requestInProgress = false
                        // Hidden on failure, whatever the frame held before.
                        adFrame.visibility = View.GONE
                        nativeAdLoadListener?.onNativeAdLoaded(false)
                    }
                })
                .build()
                .loadAd(AdRequest.Builder().build())
        } catch (e: Exception) {
            // Only the flag is reset so later calls can try again; the frame and the listener are
            // left untouched.
            requestInProgress = false
        }
    }

    interface NativeAdLoadListener {
        /**
         * Called with true only after an ad view was added and shown, and with false in every
         * other case that reaches it.
         */
        fun onNativeAdLoaded(isAdLoaded: Boolean)
    }
}
