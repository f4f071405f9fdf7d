/*
 * Room relation: one ReminderEntity with every AlarmsEntity whose reminder_id equals the
 * reminder's id.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models

import androidx.room.Embedded
import androidx.room.Relation

data class MergedAlarmsModel(
    @Embedded val reminder: ReminderEntity,
    @Relation(parentColumn = "id", entityColumn = "reminder_id")
    val alarms: List<AlarmsEntity>
)
