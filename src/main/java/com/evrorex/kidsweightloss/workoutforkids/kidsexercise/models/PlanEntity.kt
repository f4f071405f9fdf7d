/*
 * Room row in plan_table; plan_type and age_group columns hold Int codes, and an id left at 0 is
 * assigned on insert.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "plan_table")
data class PlanEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val title: String,
    @ColumnInfo(name = "plan_type") val planType: Int,
    @ColumnInfo(name = "age_group") val ageGroup: Int
)
