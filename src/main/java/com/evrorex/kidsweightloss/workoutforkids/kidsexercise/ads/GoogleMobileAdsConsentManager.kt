package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.ads

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * One shared instance; every ad manager asks it before requesting an ad.
 */
class GoogleMobileAdsConsentManager private constructor(context: Context) {
    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    /**
     * Read from the consent SDK on every call, so a change in consent applies at once.
     */
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    companion object {
        private var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager? = null
        fun getInstance(context: Context): GoogleMobileAdsConsentManager {
            if (googleMobileAdsConsentManager == null) googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager(context.applicationContext)
            return googleMobileAdsConsentManager!!
        }
    }
}
