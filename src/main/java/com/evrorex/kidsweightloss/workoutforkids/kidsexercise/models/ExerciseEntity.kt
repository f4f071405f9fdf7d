package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id indexes Constants.exerciseIds and the exe_<id> strings: 0 is rest time, 1 to 16 the exercises.
 */
@Entity(tableName = "exercise_table")
data class ExerciseEntity(
    @PrimaryKey val id: Int,
    val name: String
)
