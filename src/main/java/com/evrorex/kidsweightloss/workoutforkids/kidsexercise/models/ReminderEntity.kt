/*
 * Room row storing a reminder's hour, minute and enabled flag.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Without a tableName, Room names this table ReminderEntity.
 */
@Entity
data class ReminderEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val hour: Int,
    val minute: Int,
    val enabled: Boolean
)
