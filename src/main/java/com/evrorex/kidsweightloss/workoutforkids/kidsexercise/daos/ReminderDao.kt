/*
 * Room access to reminders: a live list of MergedAlarmsModel read from ReminderEntity rows, plus
 * suspend insert, delete and update.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.MergedAlarmsModel
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.ReminderEntity

@Dao
interface ReminderDao {
    /**
     * Room reads the rows for the result model in one transaction, so the merged list is
     * consistent.
     */
    @Transaction
    @Query("SELECT * FROM ReminderEntity")
    fun getAllReminders(): LiveData<List<MergedAlarmsModel>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addReminder(reminder: ReminderEntity): Long

    @Delete
    suspend fun deleteReminder(reminder: ReminderEntity)

    @Update
    suspend fun updateReminder(reminder: ReminderEntity): Int

}
