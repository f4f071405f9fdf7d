/*
 * Tests the banner, interstitial, rewarded and native ad managers against a started MainActivity
 * under Robolectric. The managers are shared instances, so each test starts from a cleared native
 * manager and ends by nulling the interstitial and rewarded ones and closing the database.
 * Preferences are written through PreferencesHelper before start(), so the startup loads in
 * MainActivity already see them. goOnline is called only where a test needs a network with
 * internet capability.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.ads

import android.app.ProgressDialog
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.MainActivity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.R
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.closeDatabase
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.goOnline
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.idleUntil
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.utils.PreferencesHelper
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.visibleTexts
import com.google.android.gms.ads.AdView

import java.time.Duration

import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferencesHelper.initPreferences(app)

    /** A native load that an earlier test left unanswered would keep the shared manager busy. */
    @Before
    fun resetNativeManager() {
        AdmobNativeAdsManager::class.java.getDeclaredField("admobNativeAdsManager").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() {
        // Cleared after each test so that one test's counters, cached ads and dialogs do not carry
        // into the next.
        InterstitialAdsManager.getInstance().setManagerToNUll()
        RewardedAdsManager.getInstance().setNUll()
        closeDatabase()
    }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun bannerLoadsIntoItsContainer() {
        goOnline(app)
        val activity = start()
        val banner = activity.findViewById<LinearLayout>(R.id.ll_banner)
        // The startup load from MainActivity fills ll_banner asynchronously, so the test waits for
        // a child.
        idleUntil { banner.childCount > 0 }
        assertTrue(banner.getChildAt(0) is AdView)
        assertEquals(listOf("Test Ad"), visibleTexts(banner))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_banner_parent).visibility)

        // A second load on the same manager destroys the AdView it replaces.
        val manager = AdmobBannerAdsManager()
        val parent = activity.findViewById<LinearLayout>(R.id.ll_banner_parent)
        manager.loadBannerAd(activity, banner, parent, activity.getString(R.string.banner_ad_id))
        // The first AdView is kept to check what the second load does to it.
        val first = manager.adView!!
        idleUntil { banner.getChildAt(0) === first }
        manager.loadBannerAd(activity, banner, parent, activity.getString(R.string.banner_ad_id))
        // Checked right after the second call: the replaced AdView has already lost its listener.
        assertNull(first.adListener)
        idleUntil { banner.getChildAt(0) === manager.adView }
        // The replacement leaves a single child, so views do not stack.
        assertEquals(1, banner.childCount)
    }

    @Test
    fun blankBannerIdOrBannersDisallowedHideBothContainers() {
        goOnline(app)
        val activity = start()
        val banner = activity.findViewById<LinearLayout>(R.id.ll_banner)
        val parent = activity.findViewById<LinearLayout>(R.id.ll_banner_parent)
        // Waiting for the startup banner first keeps it from arriving after the blank-id case has
        // cleared the container.
        idleUntil { banner.childCount > 0 }
        // A whitespace-only id counts as blank here, and it empties and hides both containers.
        AdmobBannerAdsManager().loadBannerAd(activity, banner, parent, " ")
        idleUntil { banner.visibility == View.GONE }
        assertEquals(0, banner.childCount)
        assertEquals(View.GONE, parent.visibility)

        // Both containers are made visible again so the next case proves it hides them itself.
        banner.visibility = View.VISIBLE
        parent.visibility = View.VISIBLE
        PreferencesHelper.setShowBannerAds(false, prefs)
        val manager = AdmobBannerAdsManager()
        manager.loadBannerAd(activity, banner, parent, activity.getString(R.string.banner_ad_id))
        // With banners off no AdView is made, and both containers are hidden before the call
        // returns, with no idling.
        assertNull(manager.adView)
        assertEquals(View.GONE, banner.visibility)
        assertEquals(View.GONE, parent.visibility)
    }

    @Test
    fun interstitialInitWhenDisallowedTellsFalseAndLoadsNothing() {
        PreferencesHelper.setShowIntersAds(false, prefs)
        val activity = start()
        val heard = mutableListOf<Boolean>()
        val manager = InterstitialAdsManager.getInstance()
        manager.initMobileAds(activity, object : InterstitialAdsManager.IntersAdLoadListener {
            override fun onAdLoaded(isAdLoaded: Boolean) { heard += isAdLoaded }
        })
        // Idling lets any callback posted to the main looper reach the listener.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false), heard)
        assertEquals(0, manager.adRequestsCounter)
    }

    @Test
    fun interstitialPassesTheClickGateShowsCachedAdsAndKeepsToTheRequestCap() {
        // Click gate 2, no clicks yet, request cap 2.
        PreferencesHelper.setIntersClickCounter(2, prefs)
        PreferencesHelper.setUserClickCounter(0, prefs)
        PreferencesHelper.setIntersAdsCounter(2, prefs)
        val activity = start()
        val manager = InterstitialAdsManager.getInstance()
        shadowOf(Looper.getMainLooper()).idle()
        // MainActivity's startup already made one request.
        assertEquals(1, manager.adRequestsCounter)
        val heard = mutableListOf<Boolean>()
        val listener = object : InterstitialAdsManager.IntersAdControllerListener {
            override fun onInterAdClosed(isAdViewed: Boolean) { heard += isAdViewed }
        }
        // The first two calls only count clicks up to the gate: each reports false at once, no
        // progress dialog appears, and the stored click counter reaches 2.
        repeat(2) { manager.showInterstitialAd(activity, listener) }
        assertEquals(listOf(false, false), heard)
        assertEquals(2, PreferencesHelper.getUserClickCounter(prefs))
        assertNull(ShadowDialog.getLatestDialog())

        // Two cached ads: the first one's dismissal reloads the second, then the cap of 2 stops.
        repeat(2) {
            manager.showInterstitialAd(activity, listener)
            val progress = ShadowDialog.getLatestDialog() as ProgressDialog
            assertTrue(progress.isShowing)
            // Advancing the looper two seconds lets the progress dialog close and the listener
            // hear true.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertFalse(progress.isShowing)
        }
        assertEquals(listOf(false, false, true, true), heard)
        assertEquals(2, manager.adRequestsCounter)

        // With nothing cached and the cap reached, a fifth call reports false and makes no
        // request.
        manager.showInterstitialAd(activity, listener)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf(false, false, true, true, false), heard)
        assertEquals(2, manager.adRequestsCounter)
    }

    @Test
    fun rewardedOfflineShowsNoInternetAndLoadsNothing() {
        val activity = start()
        val heard = mutableListOf<Boolean>()
        val manager = RewardedAdsManager.getInstance()
        manager.loadRewardAdAndShow(activity, object : RewardedAdsManager.RewardedAdListener {
            override fun isAdEarned(isAdEarned: Boolean) { heard += isAdEarned }
        })
        shadowOf(Looper.getMainLooper()).idle()
        // Without goOnline the network has no internet capability, so the manager shows the
        // no_internet toast and never creates a progress dialog or calls the listener.
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast())
        assertNull(manager.progressDialog)
        assertTrue(heard.isEmpty())
    }

    @Test
    fun rewardedConsentCloseOnlyDismissesAndWatchReportsTheRewardOnDismissal() {
        goOnline(app)
        val activity = start()
        val heard = mutableListOf<Boolean>()
        val manager = RewardedAdsManager.getInstance()
        val listener = object : RewardedAdsManager.RewardedAdListener {
            override fun isAdEarned(isAdEarned: Boolean) { heard += isAdEarned }
        }
        manager.rewardedAdConsentDialog(activity, listener)
        val closed = ShadowDialog.getLatestDialog()
        assertTrue(closed.isShowing)
        // Close only dismisses the consent dialog: no progress dialog, no listener call.
        closed.findViewById<View>(R.id.tv_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(closed.isShowing)
        assertNull(manager.progressDialog)
        assertTrue(heard.isEmpty())

        manager.rewardedAdConsentDialog(activity, listener)
        val watched = ShadowDialog.getLatestDialog()
        watched.findViewById<View>(R.id.tv_watch_ad).performClick()
        // Watch dismisses the consent dialog and shows the progress dialog before any idling.
        assertFalse(watched.isShowing)
        assertTrue(manager.progressDialog!!.isShowing)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(manager.progressDialog!!.isShowing)
        // After idling, the progress dialog is gone, the listener has heard true once, and
        // isRewardEarned is back to false for the next ad.
        assertEquals(listOf(true), heard)
        assertFalse(manager.isRewardEarned)
    }

    @Test
    fun nativeLoadWhileOneIsInProgressIsSkipped() {
        val activity = start()
        val frames = List(2) { FrameLayout(activity) }
        val heard = mutableListOf<String>()
        val manager = AdmobNativeAdsManager.getInstance()
        // Both loads start back to back on one manager, and each leaves a request in progress.
        frames.forEachIndexed { i, frame ->
            manager.loadNativeAd(activity, frame, i == 0, object : AdmobNativeAdsManager.NativeAdLoadListener {
                override fun onNativeAdLoaded(isAdLoaded: Boolean) { heard += "$i:$isAdLoaded" }
            })
            assertTrue(manager.isRequestInProgress())
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(manager.isRequestInProgress())
        // Only the first load answers: frame 1 stays empty and its listener is never called.
        assertEquals(listOf("0:true"), heard)
        assertTrue(visibleTexts(frames[0]).contains("Test Ad"))
        assertEquals(0, frames[1].childCount)
    }
}
