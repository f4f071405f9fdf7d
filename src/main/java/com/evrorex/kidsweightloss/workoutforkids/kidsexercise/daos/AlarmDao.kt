/*
 * Writes and removes alarm rows in bulk through Room; an insert whose primary key already exists
 * replaces that row.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.AlarmsEntity

@Dao
interface AlarmDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addAlarm(alarms: List<AlarmsEntity>)

    @Delete
    suspend fun deleteAlarm(alarm: List<AlarmsEntity>)

}
