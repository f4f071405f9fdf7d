package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.alarms

/**
 * Abstracts scheduling an AlarmItem and cancelling an alarm by request code.
 */
interface AlarmScheduler {
    fun schedule(item: AlarmItem)
    fun cancel(requestCode:Int)

}
