/*
 * Tracks snapping the same way as SnapOnScrollListener but reports through
 * OnSnapPositionChangeListenerAT with BehaviorAT values. Scroll steps notify only when the snapped
 * adapter position differs from snapPosition. Reaching SCROLL_STATE_IDLE notifies every time with
 * the current position. The time field travels unchanged with each callback.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.sleeptracker.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.sleeptracker.interfaces.OnSnapPositionChangeListenerAT

class SnapOnScrollListenerAT(
    private val snapHelper: SnapHelper,
    var behavior: BehaviorAT = BehaviorAT.NOTIFY_ON_SCROLL,
    var time: BehaviorAT = BehaviorAT.SLEEP_TIME,
    var onSnapPositionChangeListener: OnSnapPositionChangeListenerAT? = null) : RecyclerView.OnScrollListener() {

    /**
     * The value is -1 before any scroll, so the first valid snapped position counts as a change.
     */
    private var snapPosition = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        maybeNotifySnapPositionChange(recyclerView)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) maybeNotifySnapPositionChangeIdle(recyclerView)
    }

    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        val snapView = snapHelper.findSnapView(recyclerView.layoutManager)
        val position = recyclerView.getChildAdapterPosition(snapView!!)

        // For example, moving from item 4 to item 5 notifies once, and later steps still at 5 do
        // not.
        val snapPositionChanged = snapPosition != position

        if (snapPositionChanged) {
            onSnapPositionChangeListener?.onSnapPositionChangeAT(position, time)

            snapPosition = position
        }
    }

    private fun maybeNotifySnapPositionChangeIdle(recyclerView: RecyclerView){
        val snapView = snapHelper.findSnapView(recyclerView.layoutManager)
        val position = recyclerView.getChildAdapterPosition(snapView!!)

        // This runs on every stop, whether or not the position moved since the last callback.
        onSnapPositionChangeListener?.onSnapPositionChangeATIdle(position,time)

        // Recording the idle position stops the next scroll step from reporting it again as a
        // change.
        snapPosition = position

    }

    enum class BehaviorAT {
        NOTIFY_ON_SCROLL,NOTIFY_ON_SCROLL_STATE_IDLE,
        SLEEP_TIME,
        AWAKE_TIME
    }

}
