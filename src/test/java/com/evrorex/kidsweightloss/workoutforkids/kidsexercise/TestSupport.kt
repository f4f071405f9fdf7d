package com.evrorex.kidsweightloss.workoutforkids.kidsexercise

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.database.DatabaseHandler

import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Runs the main looper until check() holds (Room and the ads answer on other threads). */
fun idleUntil(check: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!check() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The first value the LiveData gives once observed. */
fun <T> LiveData<T>.await(): T {
    var value: T? = null
    val observer = Observer<T> { value = it }
    observeForever(observer)
    idleUntil { value != null }
    removeObserver(observer)
    return value ?: throw AssertionError("no value")
}

/** Gives the active network the internet capability; Robolectric's has none. */
fun goOnline(context: Context) {
    val connectivity = context.getSystemService(ConnectivityManager::class.java)
    val online = ShadowNetworkCapabilities.newInstance()
    shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
}

/** Closes and forgets the shared database, so that the next test opens its own. */
fun closeDatabase() {
    val field = DatabaseHandler::class.java.getDeclaredField("INSTANCE")
    field.isAccessible = true
    (field.get(null) as DatabaseHandler?)?.close()
    field.set(null, null)
}

/** The texts of the visible TextViews under view, in layout order. */
fun visibleTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}
