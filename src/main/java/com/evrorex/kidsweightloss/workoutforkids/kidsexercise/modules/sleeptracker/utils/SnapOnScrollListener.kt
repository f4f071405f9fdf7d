/*
 * Watches a RecyclerView's scrolling and reports which adapter position the SnapHelper currently
 * snaps to. On every scroll step it looks up the snap view and notifies the listener only when
 * that position differs from the last one recorded. On each move to the idle state it notifies
 * unconditionally. Both paths pass the time field along and store the position in snapPosition.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.sleeptracker.utils

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.sleeptracker.interfaces.OnSnapPositionChangeListener

class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    var time: Behavior = Behavior.SLEEP_TIME,
    var onSnapPositionChangeListener: OnSnapPositionChangeListener? = null) : RecyclerView.OnScrollListener() {

    /**
     * The initial -1 differs from any valid adapter position, so the first scroll step that finds
     * a valid snapped item notifies.
     */
    private var snapPosition = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        Log.d("ON_SCROLLED_", " onScrolled")
        maybeNotifySnapPositionChange(recyclerView)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        Log.d("ON_SCROLLED_", " onScrollStateChanged")
        if (newState == RecyclerView.SCROLL_STATE_IDLE) maybeNotifySnapPositionChangeOnIdle(recyclerView)
    }

    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        val snapView = snapHelper.findSnapView(recyclerView.layoutManager)
        val position = recyclerView.getChildAdapterPosition(snapView!!)

        // For example, scrolling from item 2 to item 3 notifies once, and further steps that still
        // snap to 3 stay silent.
        val snapPositionChanged = snapPosition != position

        if (snapPositionChanged) {
            onSnapPositionChangeListener?.onSnapPositionChange(position, time)

            snapPosition = position
        }
    }

    private fun maybeNotifySnapPositionChangeOnIdle(recyclerView: RecyclerView){
        val snapView = snapHelper.findSnapView(recyclerView.layoutManager)
        val position = recyclerView.getChildAdapterPosition(snapView!!)

        // This fires even when the position is unchanged, so the listener hears every stop.
        onSnapPositionChangeListener?.onSnapPositionChangeIdle(position,time)

        // Storing the position here keeps the next scroll step from reporting the position that
        // was just delivered at rest as a change.
        snapPosition = position

    }

    enum class Behavior {
        NOTIFY_ON_SCROLL,NOTIFY_ON_SCROLL_STATE_IDLE,
        SLEEP_TIME,
        AWAKE_TIME
    }

}
