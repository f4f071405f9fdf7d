/*
 * Loads one AdMob banner into a caller's container and keeps the current AdView so the host screen
 * can pause, resume and destroy it. loadBannerAd requests an ad only when there is an internet
 * connection and the stored preferences allow banners. Otherwise, or when loading fails, it hides
 * both the banner container and its parent. The callbacks check that the activity is still alive
 * before touching views, and destroy the AdView if it is not. The lifecycle methods do nothing
 * when no ad exists, and every method catches and ignores any exception.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.ads

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.utils.Helper
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.utils.PreferencesHelper

class AdmobBannerAdsManager {

    /**
     * Null until the first load, and null again after destroyAdView.
     */
    var adView: AdView? = null

    fun loadBannerAd(
        context: Activity,
        llBannerContainer: LinearLayout?,
        llParentContainer: LinearLayout,
        bannerId: String?
    ) {
        try {
            val prefs = PreferencesHelper.initPreferences(context)
            if (Helper.isInternetAvailable(context) && PreferencesHelper.isBannerAdAllowed(prefs)) {
                // A repeated load destroys the AdView it replaces.
                adView?.destroy()
                adView = AdView(context)

                // bannerId must be non-null; with null, the !! throws, and the catch below ends
                // the load without showing or hiding anything.
                adView!!.adUnitId = bannerId!!
                adView!!.setAdSize(AdSize.BANNER)
                val adRequest: AdRequest = AdRequest.Builder().build()
                adView!!.loadAd(adRequest)
                adView!!.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // If the activity is destroyed, finishing or being recreated for a
                        // configuration change, its views are going away, so the ad is destroyed
                        // instead of attached.
                        if (!context.isDestroyed && !context.isFinishing && !context.isChangingConfigurations) {
                            llBannerContainer!!.removeAllViews()
                            llBannerContainer.addView(adView)
                        } else {
                            adView!!.destroy()
                        }
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        if (!context.isDestroyed && !context.isFinishing && !context.isChangingConfigurations) {
                            if (llBannerContainer != null) {
                                llBannerContainer.removeAllViews()
                                llBannerContainer.visibility = View.GONE
                                llParentContainer.visibility = View.GONE
                            }
                        } else {
                            adView!!.destroy()
                        }
                    }
                }
            } else {
                llBannerContainer!!.visibility = View.GONE
                llParentContainer.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    fun destroyAdView() {
        try {
            if (adView != null) {
                adView!!.destroy()
                adView = null
            }
        } catch (e: Exception) {
        }
    }

    fun resumeAdView() {
        try {
            if (adView != null) {
                adView!!.resume()
            }
        } catch (e: Exception) {
        }
    }

    fun pauseAdView() {
        try {
            if (adView != null) {
                adView!!.pause()
            }
        } catch (e: Exception) {
        }
    }
}
