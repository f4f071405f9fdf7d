/*
 * Schedules and cancels weekly repeating alarms through the system AlarmManager, each delivering a
 * broadcast to AlarmReceiver. Both methods build PendingIntents from the same receiver class and
 * request code, which lets cancel find the alarm that schedule set.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.alarms

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

class AndroidAlarmScheduler(
    private val context: Context
) : AlarmScheduler {
    /**
     * Uses the typed getSystemService lookup where available (API 23 and up) and the string key
     * with a cast on older releases.
     */
    private val alarmManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        context.getSystemService(AlarmManager::class.java)
    } else {
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    override fun schedule(item: AlarmItem) {
        // The message rides as an extra; with FLAG_UPDATE_CURRENT, rescheduling under an existing
        // request code replaces that extra, and the Long code is narrowed to Int.
        val intent = Intent(context, AlarmReceiver::class.java).apply {
            putExtra("EXTRA_MESSAGE", item.message)
        }
        // Repeats weekly at the given time
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            item.time,
            AlarmManager.INTERVAL_DAY * 7,
            PendingIntent.getBroadcast(
                context,
                item.requestCode.toInt(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
        Log.d("TAG_","Alarm scheduled_")
    }

    override fun cancel(requestCode:Int) {
        // The intent has no extra, but PendingIntent matching ignores extras, so the same receiver
        // and request code still find the scheduled alarm.
        alarmManager.cancel(
            PendingIntent.getBroadcast(
                context,
                requestCode,
                Intent(context, AlarmReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
        Log.d("TAG_","Alarm canceled_")
    }

}
