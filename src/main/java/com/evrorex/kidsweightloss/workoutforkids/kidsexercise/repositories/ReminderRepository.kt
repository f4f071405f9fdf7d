/*
 * Forwards reminder writes to ReminderDao and reads reminders back as MergedAlarmsModel rows
 * instead of bare ReminderEntity.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.repositories

import androidx.lifecycle.LiveData

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.daos.ReminderDao
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.MergedAlarmsModel
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.ReminderEntity

class ReminderRepository(private val reminderDao: ReminderDao) {

    /**
     * addReminder hands back the DAO's Long, and updateReminder hands back its Int, both
     * unchanged.
     */
    suspend fun addReminder(reminder: ReminderEntity): Long {
        return reminderDao.addReminder(reminder)
    }

    suspend fun deleteReminder(reminder: ReminderEntity) {
        reminderDao.deleteReminder(reminder)
    }

    suspend fun updateReminder(reminder: ReminderEntity): Int {
        return reminderDao.updateReminder(reminder)
    }

    /**
     * Observers receive a new list through LiveData each time the DAO publishes one.
     */
    fun getAllReminders(): LiveData<List<MergedAlarmsModel>> {
        return reminderDao.getAllReminders()
    }
}
