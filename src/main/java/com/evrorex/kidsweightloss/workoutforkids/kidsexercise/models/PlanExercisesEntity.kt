/*
 * Room row of plan_exercise_table tying a plan group to one exercise id with a duration;
 * PlanWithExerciseModel joins exercise_id to ExerciseEntity.id.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "plan_exercise_table")
data class PlanExercisesEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "plangroupid") val planGroupId: Int,
    @ColumnInfo(name = "exercise_id") val exerciseId: Int,
    val duration: Int
)
