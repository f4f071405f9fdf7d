/*
 * Checks PreferencesHelper's defaults and storage keys, plus several Helper utilities: exercise
 * days kept per mode, text, date and time formatting, the internet check, and image loading with a
 * fallback. The preferences come from initPreferences on the test application. One test reads the
 * raw weight_loss_pref file back to pin every setter to its exact key and value type. The network
 * test uses the project's goOnline to set up an active network, and the image test uses idleUntil
 * to wait until the view holds the fallback drawable.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.utils

import android.content.Context
import android.net.ConnectivityManager
import android.widget.ImageView

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.R
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.goOnline
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.idleUntil

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class PreferencesAndHelperTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferencesHelper.initPreferences(app)

    @Test
    fun preferencesGiveTheirDefaultsWhenUnset() {
        assertTrue(PreferencesHelper.isFirstTimeVisit(prefs))
        assertTrue(PreferencesHelper.isIntersAdAllowed(prefs) && PreferencesHelper.isRewardAdAllowed(prefs))
        assertTrue(PreferencesHelper.isNativeAdAllowed(prefs) && PreferencesHelper.isBannerAdAllowed(prefs))
        assertEquals(2, PreferencesHelper.getIntersClickCounter(prefs))
        assertEquals(2, PreferencesHelper.getUserClickCounter(prefs))
        assertEquals(1, PreferencesHelper.getIntersAdsCounter(prefs))
        assertEquals(listOf(1, 1, 1, 1), listOf(PreferencesHelper.getCurrentExeDay(prefs), PreferencesHelper.getEasyExeDay(prefs),
            PreferencesHelper.getMediumExeDay(prefs), PreferencesHelper.getHardExeDay(prefs)))
        assertEquals("plans_30_days", PreferencesHelper.getExeType(prefs))
        assertFalse(PreferencesHelper.isReviewGiven(prefs))
        assertEquals(5, PreferencesHelper.getAppVersion(prefs))
        assertEquals("na", PreferencesHelper.getLanguage(prefs))
    }

    @Test
    fun preferencesKeepEachValueUnderItsKey() {
        PreferencesHelper.setFirstTimeVisit(false, prefs)
        PreferencesHelper.setShowIntersAds(false, prefs)
        PreferencesHelper.setShowRewardAds(false, prefs)
        PreferencesHelper.setShowNativeAds(false, prefs)
        PreferencesHelper.setShowBannerAds(false, prefs)
        PreferencesHelper.setIntersClickCounter(4, prefs)
        PreferencesHelper.setUserClickCounter(5, prefs)
        PreferencesHelper.setIntersAdsCounter(6, prefs)
        PreferencesHelper.setCurrentExeDay(7, prefs)
        PreferencesHelper.setExeType("custom_plan", prefs)
        PreferencesHelper.setReviewStatus(prefs, true)
        PreferencesHelper.setAppVersion(prefs, 9)
        PreferencesHelper.setLanguage("fr", prefs)

        // Comparing the whole stored map also proves that no setter writes an extra key, and that
        // counters are kept as Int and flags as Boolean.
        val stored = app.getSharedPreferences("weight_loss_pref", Context.MODE_PRIVATE).all
        assertEquals(mapOf<String, Any>("first_time_visit" to false, "show_inters_ads" to false, "show_reward_ads" to false,
            "show_native_ads" to false, "show_banner_ads" to false, "inters_click_counter" to 4, "user_click_counter" to 5,
            "inters_ads_counter" to 6, "current_exe_day" to 7, "plan_type" to "custom_plan", "review_status" to true,
            "app_version" to 9, "app_lang" to "fr"), stored)
        assertFalse(PreferencesHelper.isFirstTimeVisit(prefs) || PreferencesHelper.isIntersAdAllowed(prefs) ||
            PreferencesHelper.isRewardAdAllowed(prefs) || PreferencesHelper.isNativeAdAllowed(prefs) || PreferencesHelper.isBannerAdAllowed(prefs))
        assertEquals(listOf(4, 5, 6, 7, 9), listOf(PreferencesHelper.getIntersClickCounter(prefs), PreferencesHelper.getUserClickCounter(prefs),
            PreferencesHelper.getIntersAdsCounter(prefs), PreferencesHelper.getCurrentExeDay(prefs), PreferencesHelper.getAppVersion(prefs)))
        assertEquals("custom_plan", PreferencesHelper.getExeType(prefs))
        assertTrue(PreferencesHelper.isReviewGiven(prefs))
        assertEquals("fr", PreferencesHelper.getLanguage(prefs))
    }

    @Test
    fun exerciseDayIsKeptPerModeAndAnUnknownModeMeansEasy() {
        // Each of modes 1 to 3 keeps its own day. An unknown mode such as 7 writes the easy
        // counter and 0 reads it, while the medium value stays at 9.
        Helper.setExeCurrentDay(1, 4, app)
        Helper.setExeCurrentDay(2, 9, app)
        Helper.setExeCurrentDay(3, 12, app)
        assertEquals(listOf(4, 9, 12), (1..3).map { Helper.getExeCurrentDay(it, app) })

        Helper.setExeCurrentDay(7, 20, app)
        assertEquals(20, PreferencesHelper.getEasyExeDay(prefs))
        assertEquals(20, Helper.getExeCurrentDay(0, app))
        assertEquals(9, PreferencesHelper.getMediumExeDay(prefs))
    }

    @Test
    fun textHelpersFormatTheirValues() {
        // Locale and zone are fixed because the parsed millis, the formatted date and the AM/PM
        // text all depend on them.
        Locale.setDefault(Locale.US)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        assertEquals("a".repeat(40), Helper.get40CharString("a".repeat(50)))
        assertEquals("short", Helper.get40CharString("short"))
        val millis = Helper.dateToMillis("2024-03-05")
        assertEquals(1_709_600_400_000L, millis)
        assertEquals("05-03-2024", Helper.millisToDate(millis))
        // Text that does not parse gives 0 instead of throwing.
        assertEquals(0L, Helper.dateToMillis("05-03-2024 oops"))
        // 100 lb is shown as 45.36, rounded to two decimals with the unit appended.
        assertEquals("45.36 kg", Helper.lbsToKgs(100))
        // 13:05 becomes 01:05 PM and 0:00 becomes 12:00 AM, so hours are zero-padded and hour 0
        // shows as 12.
        assertEquals("01:05 PM", Helper.convertToTimeFormat(13, 5))
        assertEquals("12:00 AM", Helper.convertToTimeFormat(0, 0))
    }

    @Test
    fun internetIsAvailableOnlyWithAnInternetCapableNetwork() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        goOnline(app)
        assertTrue(Helper.isInternetAvailable(app))
        // Empty capabilities keep an active network but drop the internet capability, which alone
        // makes the check false.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        assertFalse(Helper.isInternetAvailable(app))
    }

    @Test
    fun loadImageFallsBackToTheTipImageWhenTheLoadFails() {
        val iv = ImageView(app)
        // The file does not exist, so the load fails and the view should fall back to img_tip.
        Helper.loadImage(iv, "file:///no/such/image.png")
        // The load completes asynchronously, so the test idles until the fallback drawable appears
        // instead of asserting at once.
        idleUntil { iv.drawable != null && shadowOf(iv.drawable).createdFromResId == R.drawable.img_tip }
        assertEquals(R.drawable.img_tip, shadowOf(iv.drawable).createdFromResId)
    }
}
