/*
 * Callback contract for SnapOnScrollListenerAT, typed with BehaviorAT. It has a change call made
 * while scrolling and an idle call made when scrolling stops.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.sleeptracker.interfaces

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.sleeptracker.utils.SnapOnScrollListenerAT

interface OnSnapPositionChangeListenerAT {
    fun onSnapPositionChangeAT(position: Int, time: SnapOnScrollListenerAT.BehaviorAT)

    fun onSnapPositionChangeATIdle(position: Int, time: SnapOnScrollListenerAT.BehaviorAT)

}
