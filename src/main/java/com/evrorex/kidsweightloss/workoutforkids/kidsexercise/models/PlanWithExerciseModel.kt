package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Both fields null marks a native ad slot in PlanExercisesAdapter.
 */
data class PlanWithExerciseModel(
    @Embedded val planExercisesEntity: PlanExercisesEntity?,
    @Relation(parentColumn = "exercise_id", entityColumn = "id")
    val exerciseDetail: ExerciseEntity?
)
