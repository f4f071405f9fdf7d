/*
 * Checks, under Robolectric, that AndroidAlarmScheduler turns an AlarmItem into a repeating
 * wake-up alarm whose PendingIntent broadcasts to AlarmReceiver, and that the receiver posts the
 * carried message as a notification. Each test reads the AlarmManager shadow's scheduled list to
 * inspect the alarm, its request code and its saved intent.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.alarms

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlarmsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val scheduler = AndroidAlarmScheduler(app)

    @Test
    fun scheduleSetsOneWeeklyWakeUpAlarmPerRequestCode() {
        scheduler.schedule(AlarmItem(1_000L, 7, "Stretch"))
        scheduler.schedule(AlarmItem(2_000L, 7, "Jump"))

        // single() fails if two alarms remain, so scheduling request code 7 twice must replace the
        // first alarm, leaving trigger 2000 and message Jump.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(2_000L, alarm.triggerAtMs)
        assertEquals(AlarmManager.INTERVAL_DAY * 7, alarm.intervalMs)
        val pending = shadowOf(alarm.operation)
        assertTrue(pending.isBroadcastIntent)
        // The AlarmItem's second argument becomes the request code, which cancel matches on in the
        // next test.
        assertEquals(7, pending.requestCode)
        assertEquals(AlarmReceiver::class.java.name, pending.savedIntent.component!!.className)
        assertEquals("Jump", pending.savedIntent.getStringExtra("EXTRA_MESSAGE"))
    }

    @Test
    fun cancelRemovesOnlyThatRequestCode() {
        scheduler.schedule(AlarmItem(1_000L, 1, "Monday"))
        scheduler.schedule(AlarmItem(1_000L, 2, "Tuesday"))

        scheduler.cancel(1)

        val left = alarms.scheduledAlarms.single()
        assertEquals(2, shadowOf(left.operation).requestCode)
    }

    @Test
    fun firedAlarmPostsItsMessage() {
        scheduler.schedule(AlarmItem(1_000L, 3, "Time to jump"))
        val intent = shadowOf(alarms.scheduledAlarms.single().operation).savedIntent

        // The receiver runs directly on the saved intent, so no clock advance or broadcast
        // dispatch is needed.
        AlarmReceiver().onReceive(app, intent)

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Time to jump", notification.extras.getString(Notification.EXTRA_TEXT))
        assertTrue(notification.extras.getString(Notification.EXTRA_TITLE)!!.isNotBlank())
    }
}
