/*
 * Describes one alarm: wall-clock trigger millis, request code and message.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.alarms

data class AlarmItem(
    val time: Long,
    val requestCode: Long,
    val message: String
)
