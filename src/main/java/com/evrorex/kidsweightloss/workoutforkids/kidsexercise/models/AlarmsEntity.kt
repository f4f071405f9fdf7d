package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id is the alarm's request code; time is the first firing in epoch millis.
 */
@Entity(tableName = "alarm_table")
data class AlarmsEntity(
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "reminder_id") val reminderId: Int,
    @ColumnInfo(name = "day_of_week") val dayOfWeek: Int,
    val time: Long
)
