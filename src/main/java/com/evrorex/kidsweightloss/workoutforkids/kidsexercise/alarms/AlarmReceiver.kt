/*
 * Turns each reminder broadcast into one notification on a high-importance channel. The channel is
 * created on every receive where the platform has channels. Tapping the notification launches
 * MainActivity and dismisses the notification.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.alarms

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.MainActivity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.R
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.utils.Helper

/**
 * Fired by the weekly alarms of AndroidAlarmScheduler: posts the reminder whose text came under
 * "EXTRA_MESSAGE"; tapping it opens the app.
 */
class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without the message posts nothing.
        val message = intent.getStringExtra("EXTRA_MESSAGE") ?: return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist from API 26 on; creating one whose id already exists keeps the settings
        // the user changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.reminder_channel), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        // Request code 0 and no extras, so every reminder shares the same PendingIntent to
        // MainActivity.
        val openApp = PendingIntent.getActivity(
            context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(Helper.getNotificationTitle())
            .setContentText(message)
            .setContentIntent(openApp)
            .setAutoCancel(true)
            .build()
        // A fixed id of 1 means a new reminder replaces one still shown rather than stacking.
        manager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        const val CHANNEL_ID = "exercise_reminders"
        const val NOTIFICATION_ID = 1
    }
}
