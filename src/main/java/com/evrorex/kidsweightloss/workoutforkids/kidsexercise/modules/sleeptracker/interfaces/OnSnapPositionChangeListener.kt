/*
 * Callback contract for SnapOnScrollListener, with one call when the snapped item changes
 * mid-scroll and another each time scrolling comes to rest.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.sleeptracker.interfaces

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.sleeptracker.utils.SnapOnScrollListener

interface OnSnapPositionChangeListener {

    fun onSnapPositionChange(position: Int, time: SnapOnScrollListener.Behavior)

    fun onSnapPositionChangeIdle(position: Int, time: SnapOnScrollListener.Behavior)


}
