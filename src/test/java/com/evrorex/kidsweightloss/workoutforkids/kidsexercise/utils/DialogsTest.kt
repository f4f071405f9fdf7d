/*
 * Drives the app's dialogs from a started MainActivity and checks their side effects: the stored
 * review status, which dialog is showing, the next started activity, and the documents in a
 * Firestore feedbacks collection. Each test opens a dialog through Helper, takes it from
 * ShadowDialog.getLatestDialog, then sets views and clicks buttons by id. closeDatabase runs after
 * each test.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.utils

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.RatingBar

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.MainActivity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.R
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.closeDatabase
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.ReviewModel
import com.google.firebase.firestore.FirebaseFirestore

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * setup() takes the activity through create, start and resume, so it can show dialogs and
     * start activities.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val prefs = PreferencesHelper.initPreferences(activity)
    /**
     * Built from the package name, so the expected web listing matches whatever application id the
     * build uses.
     */
    private val listing = "https://play.google.com/store/apps/details?id=" + activity.packageName

    @After
    fun tearDown() = closeDatabase()

    private fun click(dialog: Dialog, id: Int) = dialog.findViewById<View>(id).performClick()

    /**
     * get().result reads the task's value at once, so it needs the query task to have completed
     * already; a pending task's result throws.
     */
    private fun feedbacks() = FirebaseFirestore.getInstance().collection("feedbacks").get().result.documents

    @Test
    fun reviewOfFourStarsSavesStatusAndOpensTheWebListing() {
        Helper.reviewDialog(activity)
        val dialog = ShadowDialog.getLatestDialog()
        // Four stars takes the listing path, while the second test shows that three stars leads to
        // the feedback dialog instead.
        dialog.findViewById<RatingBar>(R.id.rating).rating = 4f
        click(dialog, R.id.tv_submit)
        assertTrue(PreferencesHelper.isReviewGiven(prefs))
        assertFalse(dialog.isShowing)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(listing, started.dataString)
    }

    @Test
    fun reviewLaterOnlyDismissesAndFewerStarsSaveStatusAndOpenFeedback() {
        Helper.reviewDialog(activity)
        val later = ShadowDialog.getLatestDialog()
        // Later closes the dialog without setting the review status.
        click(later, R.id.tv_later)
        assertFalse(later.isShowing)
        assertFalse(PreferencesHelper.isReviewGiven(prefs))

        Helper.reviewDialog(activity)
        val review = ShadowDialog.getLatestDialog()
        review.findViewById<RatingBar>(R.id.rating).rating = 3f
        click(review, R.id.tv_submit)
        assertTrue(PreferencesHelper.isReviewGiven(prefs))
        assertFalse(review.isShowing)
        // The feedback dialog is now the latest one, and no activity is started on this path.
        val feedback = ShadowDialog.getLatestDialog()
        assertNotSame(review, feedback)
        assertTrue(feedback.isShowing)
        assertTrue(feedback.findViewById<View>(R.id.et_feedback) is EditText)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun feedbackStoresNonBlankTextOnly() {
        val before = feedbacks().size
        Helper.feedback(activity)
        val dialog = ShadowDialog.getLatestDialog()
        val text = dialog.findViewById<EditText>(R.id.et_feedback)
        // Whitespace-only text counts as blank, so nothing is stored and the dialog stays open.
        text.setText("  \n ")
        click(dialog, R.id.tv_submit)
        assertEquals(before, feedbacks().size)
        assertTrue(dialog.isShowing)

        text.setText(" Fun workouts ")
        // These timestamps bracket the save, whose document id is doc_ followed by a millisecond
        // time inside that window.
        val from = System.currentTimeMillis()
        click(dialog, R.id.tv_submit)
        val to = System.currentTimeMillis()
        val docs = feedbacks()
        assertEquals(before + 1, docs.size)
        val millis = docs.last().id.removePrefix("doc_").toLong()
        assertTrue(docs.last().id.startsWith("doc_") && millis in from..to)
        val stored = docs.last().toObject(ReviewModel::class.java)
        // The stored text has its surrounding spaces trimmed, and the app version is stored as the
        // text 1.0.
        assertEquals("Fun workouts", stored.feedback)
        assertEquals("1.0", stored.appVersion)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun updateSubmitOpensTheStoreAppListing() {
        // Registering a resolver for the market URI makes a store app appear installed; the
        // started intent must then name that registered component.
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
        shadowOf(activity.packageManager).addResolveInfoForIntent(market, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "com.android.vending"
                name = "com.android.vending.Store"
                applicationInfo = ApplicationInfo().apply { packageName = "com.android.vending" }
            }
        })
        Helper.updateAppDialog(activity)
        val dialog = ShadowDialog.getLatestDialog()
        click(dialog, R.id.tv_submit)
        assertFalse(dialog.isShowing)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(market.data, started.data)
        assertEquals(ComponentName("com.android.vending", "com.android.vending.Store"), started.component)
    }

    @Test
    fun shareAndPrivacyPolicyStartTheirIntentsAndAnalyticsLogs() {
        Helper.shareApp(activity)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The one-argument getParcelableExtra is deprecated from API 33, hence the suppression.
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text ends with the same web listing address.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(listing))

        Helper.openPrivacyPolicy(activity)
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertTrue(browser.dataString!!.startsWith("https://docs.google.com/document/"))

        // Only shows that logging an event does not throw; nothing about it is asserted.
        Helper.logFirebaseEvent("share_app", activity)
    }
}
