/*
 * Thin layer over ExercisesDao: suspend add, delete and update act on one ExerciseEntity at a
 * time, and getExercises exposes the list as LiveData for observing.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.repositories

import androidx.lifecycle.LiveData

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.daos.ExercisesDao
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.ExerciseEntity

class ExercisesRepository(private val exerciseDao: ExercisesDao) {

    suspend fun addExercise(exercise: ExerciseEntity) {
        exerciseDao.addExercise(exercise)
    }

    suspend fun deleteExercise(exercise: ExerciseEntity) {
        exerciseDao.deleteExercise(exercise)
    }

    /**
     * Returns the Int from the DAO's updateExercise untouched.
     */
    suspend fun updateExercise(exercise: ExerciseEntity): Int {
        return exerciseDao.updateExercise(exercise)
    }

    fun getExercises(): LiveData<List<ExerciseEntity>> {
        return exerciseDao.getExercises()
    }

}
