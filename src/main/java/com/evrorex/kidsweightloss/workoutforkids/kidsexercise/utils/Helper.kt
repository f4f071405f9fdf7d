/*
 * Gathers app-wide helpers in a companion object, so callers use them without an instance and no
 * state is kept beyond the maxChar constant. They cover analytics logging, Glide image loading
 * with a fallback picture, a connectivity check, per-difficulty day progress kept through
 * PreferencesHelper, date, time and weight formatting, random reminder titles, and the rating,
 * feedback and update dialogs. The dialogs chain together: the review dialog sends ratings of four
 * or more to appRating, which opens the store listing, and lower ratings to the feedback dialog,
 * which writes to Firestore. Most UI and intent helpers swallow exceptions, so a failure shows
 * nothing rather than crashing.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.utils

import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FirebaseFirestore
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.R
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.ReviewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.random.Random

class Helper {
    companion object{

        /**
         * Upper bound used by get40CharString, matching the Firebase Analytics limit on event name
         * length.
         */
        const val maxChar = 40
        /**
         * Sends one parameter whose key and value are both the event name, e.g. "open_home" is
         * logged with {"open_home": "open_home"}.
         */
        fun logFirebaseEvent(event: String, context: Context) {
            val bundle = Bundle()
            bundle.putString(event, event)
            FirebaseAnalytics.getInstance(context).logEvent(
                event,
                bundle
            )
        }

        /**
         * Returns at most the first maxChar characters. A 55-character string comes back as its
         * first 40, and a 12-character string comes back whole. The length check must come first
         * because substring throws when asked for more characters than exist.
         */
        fun get40CharString(logString: String): String {
            if(logString.length <= maxChar){
                return logString.substring(0, logString.length)
            }
            return logString.substring(0, maxChar)
        }

        // Function to load images using Glide
        fun loadImage(iv: ImageView, url: String) {
            // img_tip is shown while the URL loads, and the listener sets it again on failure, so
            // the view is never left blank.
            Glide.with(iv.context)
                .load(url)
                .placeholder(R.drawable.img_tip)
                .listener(object: RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Show the default image when loading fails
                        iv.setImageResource(R.drawable.img_tip)
                        // Returning false from both callbacks tells Glide the event was not
                        // consumed, so it still completes its own handling of the request.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        return false// Let Glide handle the resource if it is ready
                    }
                })
                .into(iv)  // Load the image into the `iv` ImageView
        }

        fun isInternetAvailable(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // On API 23 and later the active network's capabilities are checked, and no active
            // network or no capabilities gives false. NET_CAPABILITY_INTERNET means the network
            // claims internet access, not that a connection was verified, so a captive portal can
            // still report true.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connectivityManager.activeNetwork
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
            } else {
                // For older versions of Android
                val networkInfo = connectivityManager.activeNetworkInfo
                // Older releases fall back to the deprecated NetworkInfo connected state.
                networkInfo != null && networkInfo.isConnected
            }
        }

        /**
         * Maps mode 1, 2 or 3 to the easy, medium or hard saved day, and any other value,
         * including 0, reads the easy day. setExeCurrentDay uses the same mapping, so a value
         * written for a mode is read back here.
         */
        fun getExeCurrentDay(exerciseMode: Int, context: Context): Int {
            val preferences = PreferencesHelper.initPreferences(context)
            return when (exerciseMode) {
                1 -> PreferencesHelper.getEasyExeDay(preferences)
                2 -> PreferencesHelper.getMediumExeDay(preferences)
                3 -> PreferencesHelper.getHardExeDay(preferences)
                else -> PreferencesHelper.getEasyExeDay(preferences)
            }
        }

        /**
         * An unknown mode writes the easy slot, matching the fallback in getExeCurrentDay.
         */
        fun setExeCurrentDay(exerciseMode: Int, currentDay: Int, context: Context) {
            val preferences = PreferencesHelper.initPreferences(context)

            when (exerciseMode) {
                1 -> PreferencesHelper.setEasyExeDay(currentDay, preferences)
                2 -> PreferencesHelper.setMediumExeDay(currentDay, preferences)
                3 -> PreferencesHelper.setHardExeDay(currentDay, preferences)
                else -> PreferencesHelper.setEasyExeDay(currentDay, preferences)
            }
        }

        fun millisToDate(timestamp: Long): String {
            return try {
                // Formats in the device's default time zone, so one timestamp can show a different
                // day on devices in other zones. This day-first pattern differs from the
                // year-first pattern dateToMillis parses, so its output cannot be fed back into
                // that method. If formatting throws, the raw number is returned as text.
                val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()) // Use "dd/MM/yyyy" for different format
                val date = Date(timestamp)
                sdf.format(date)
            } catch (e: Exception) {
                timestamp.toString()
            }
        }

        fun lbsToKgs(weightInLbs: Int): String {
            // Multiplies by 0.453592 kg per pound, then rounds to two decimals, so 100 lbs gives
            // 45.3592, shown as "45.36 kg". String.format uses the default locale, so some devices
            // print a comma as the decimal separator.
            val weightInKg = weightInLbs * 0.453592
            return try {
                val formattedKgs = String.format("%.2f", weightInKg)
                "$formattedKgs kg"
            } catch (e: Exception) {
                "$weightInLbs kg"
            }
        }

        fun dateToMillis(date: String): Long {
            return try {
                // Expects a year-month-day string with dashes. The fixed time places the parsed
                // instant one hour after local midnight of that day in the default time zone.
                val dateString = "$date 1:00:00" // Time of day is fixed at 1:00:00
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()) // Adjust format as needed
                val parsedDate = sdf.parse(dateString)
                // A null from parse, or any parse exception, yields 0L, which callers cannot tell
                // apart from the epoch itself.
                parsedDate?.time ?: 0L
            } catch (e: Exception) {
                0L
            }
        }

        /**
         * Only hour and minute are set on the current calendar, so the date and seconds do not
         * affect the output. The lenient Calendar rolls over out-of-range values: 14 and 5 give
         * "02:05 PM" in an English locale, and 25 and 0 give "01:00 AM".
         */
        fun convertToTimeFormat(hours: Int, minutes: Int): String {
            val calendar = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hours)
                set(Calendar.MINUTE, minutes)
            }

            // The AM/PM marker comes from the default locale, so its text differs between
            // languages.
            val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
            return sdf.format(calendar.time)
        }

        fun getNotificationTitle(): String{
            val messages = listOf(
                "Time to move and groove, let's exercise together!",
                "Get active! Your body is ready for some fun exercises.",
                "Let's sweat it out! Exercise time is here, superstar.",
                "Jump, stretch, play \u2013 it's exercise o'clock for you!",
                "Let's make fitness exciting! Ready for your exercise session?",
                "Move like your favorite animal! Exercise time has arrived.",
                "Active break! Let's enjoy some energizing exercises right now.",
                "Fun alert! It's time to dance, jump, and stay healthy.",
                "Adventure time: Get up and get active with exercises!",
                "Time to shine, time to exercise \u2013 let's do this, champ!"
            )
            // Picks one of the ten titles uniformly on each call, so consecutive calls can return
            // the same title.
            return messages[Random.nextInt(messages.size)]
        }

        fun reviewDialog(context: AppCompatActivity) {
            try {
                val preferences = PreferencesHelper.initPreferences(context)

                val builder = AlertDialog.Builder(context)
                val dialogView: View = context.layoutInflater.inflate(R.layout.custom_review_dialog, null)

                val tvSubmit = dialogView.findViewById<TextView>(R.id.tv_submit)
                val tvLater = dialogView.findViewById<TextView>(R.id.tv_later)
                val rating = dialogView.findViewById<RatingBar>(R.id.rating)

                builder.setView(dialogView)

                // The NewDialog style shows the inflated view. With
                // setCanceledOnTouchOutside(false), taps outside do not close it, so a button or
                // back press is needed.
                val alertDialog = Dialog(context, R.style.NewDialog)
                alertDialog.setContentView(dialogView)
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.show()

                // Submit marks the review as done before branching, for any rating including zero
                // stars. Later closes the dialog without touching that flag.
                tvSubmit.setOnClickListener {
                    PreferencesHelper.setReviewStatus(preferences, true)
                    // Four stars or more opens the store listing, and anything lower opens the
                    // feedback dialog instead, e.g. 3.5 stars goes to feedback.
                    if (rating.rating >= 4.0){
                        appRating(context)
                        alertDialog.dismiss()
                    }else {
                        feedback(context)
                        alertDialog.dismiss()
                    }

                }

                tvLater.setOnClickListener {
                    alertDialog.dismiss()
                }
            } catch (e: Exception) {}
        }

        fun feedback(context: AppCompatActivity){
            try {
                val builder = AlertDialog.Builder(context)
                val dialogView: View = context.layoutInflater.inflate(R.layout.custom_feedback_dialog, null)

                val tvSubmit = dialogView.findViewById<TextView>(R.id.tv_submit)
                val tvLater = dialogView.findViewById<TextView>(R.id.tv_later)
                val feedback = dialogView.findViewById<EditText>(R.id.et_feedback)

                builder.setView(dialogView)

                val alertDialog = Dialog(context, R.style.NewDialog)
                alertDialog.setContentView(dialogView)
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.show()

                tvSubmit.setOnClickListener {


                    val feedbackString = feedback.text.toString().trim()
                    // Blank or whitespace-only text is ignored, and the dialog stays open so the
                    // user can type or press Later.
                    if (feedbackString.isNotEmpty()){
                        val country = Locale.getDefault().country
                        val osVersion = Build.VERSION.RELEASE
                        val version = getAppVersionName(context)


                        // The record holds the trimmed text, the device clock's time, the OS
                        // release, the app version name and the locale's country code, which is
                        // empty when the locale has no region.
                        val firestore = FirebaseFirestore.getInstance()
                        val document = ReviewModel(feedbackString, Timestamp.now(), osVersion, version, country)
                        // Each submission gets an id from the current epoch milliseconds, and set
                        // writes the whole document under that id asynchronously.
                        firestore.collection("feedbacks")
                            .document("doc_${Date().time}")
                            .set(document)
                            .addOnSuccessListener {
                                Log.d("TAG_", "DocumentSnapshot added with ID")
                            }
                            .addOnFailureListener { e ->
                                Log.w("TAG_", "Error adding document", e)
                            }
                        // The dialog closes at once without waiting for the write, and success or
                        // failure is only logged.
                        alertDialog.dismiss()
                    }
                }

                tvLater.setOnClickListener {
                    alertDialog.dismiss()
                }
            }catch (_: Exception){}
        }

        /**
         * Reads versionName of this app's own package. "N/A" is returned only when the lookup
         * throws NameNotFoundException.
         */
        private fun getAppVersionName(context: Context): String {
            val packageManager = context.packageManager
            val packageName = context.packageName
            return try {
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                packageInfo.versionName!!
            } catch (e: PackageManager.NameNotFoundException) {
                "N/A" // Return "N/A" in case of an error
            }
        }


        /**
         * Submit sends the user to the store listing through appRating, the same path used for
         * high ratings.
         */
        fun updateAppDialog(context: AppCompatActivity) {
            try {
                val builder = AlertDialog.Builder(context)
                val dialogView: View = context.layoutInflater.inflate(R.layout.custom_update_app_dialog, null)

                val tvSubmit = dialogView.findViewById<TextView>(R.id.tv_submit)
                val tvLater = dialogView.findViewById<TextView>(R.id.tv_later)

                builder.setView(dialogView)

                val alertDialog = Dialog(context, R.style.NewDialog)
                alertDialog.setContentView(dialogView)
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.show()

                tvSubmit.setOnClickListener {
                    appRating(context)
                    alertDialog.dismiss()
                }

                tvLater.setOnClickListener {
                    alertDialog.dismiss()
                }
            } catch (e: Exception) {}
        }

        private fun appRating(context: Context) {
            try {
                // Builds a market: link for this package, then searches the activities able to
                // open it for one belonging to the Play Store package.
                val uri: Uri = Uri.parse("market://details?id=" + context.packageName)
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                val packageManager = context.packageManager
                val list = packageManager.queryIntentActivities(goToMarket, 0)
                var flag = false
                for (resolveInfo in list) {
                    if (resolveInfo.activityInfo.applicationInfo.packageName == "com.android.vending") {
                        val activityInfo = resolveInfo.activityInfo
                        val name = ComponentName(
                            activityInfo.applicationInfo.packageName,
                            activityInfo.name
                        )
                        // Pinning the component opens the link in the store even when other apps
                        // also handle market: links. FLAG_ACTIVITY_NEW_TASK lets the start work
                        // from a non-activity Context, and the other flags bring an existing store
                        // task to the front.
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        goToMarket.component = name
                        flag = true
                        context.startActivity(goToMarket)
                        // Only the first matching activity is launched.
                        break
                    }
                }

                // When no store activity matched, the web listing opens in whatever handles https
                // links. Any exception, such as a missing handler, is swallowed.
                if (!flag) {
                    val marketUri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
                    val openInBrowser = Intent(Intent.ACTION_VIEW, marketUri)
                    context.startActivity(openInBrowser)
                }
            } catch (_: Exception) {}
        }

        /**
         * Sends plain text with the app name as subject and a store link built from the package
         * name, and the user picks the target app in a chooser.
         */
        fun shareApp(context: Context) {
            val packageName = context.packageName
            val appName = context.resources.getString(R.string.app_name)
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, appName)
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out this amazing app: https://play.google.com/store/apps/details?id=$packageName")

            try {
                context.startActivity(Intent.createChooser(shareIntent, "Share $appName via"))
            } catch (_: PackageManager.NameNotFoundException) {
            }
        }

        fun openPrivacyPolicy(context: Context){
            val intentBrowser = Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.google.com/document/d/PRIVACY_POLICY_DOC_ID/edit"))
            intentBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // Open in a new task
            intentBrowser.setPackage("com.android.chrome") // Prefer Chrome

            // The intent is first limited to one browser package. If starting it throws, for
            // example because that package is not installed, the restriction is cleared and the
            // retry lets the system pick any browser.
            try {
                context.startActivity(intentBrowser)
            } catch (e: Exception) {
                // If Chrome is not installed, fallback to default browser
                intentBrowser.setPackage(null)
                context.startActivity(intentBrowser)
            }
        }

    }
}
