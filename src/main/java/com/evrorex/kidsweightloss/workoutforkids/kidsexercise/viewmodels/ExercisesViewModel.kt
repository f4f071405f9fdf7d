/*
 * Gives screens access to stored exercises: the constructor builds an ExercisesRepository from the
 * exercises DAO obtained through DatabaseHandler, and every method forwards straight to it. Writes
 * are suspend functions that need a coroutine, while getExercises returns LiveData that callers
 * observe instead of awaiting.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.database.DatabaseHandler
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.ExerciseEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.repositories.ExercisesRepository

class ExercisesViewModel (application: Application) : AndroidViewModel(application){
    private val repository:ExercisesRepository

    init {
        val dao = DatabaseHandler.getDatabase(application).exercisesDao()
        repository = ExercisesRepository(dao)
    }

    suspend fun addExercise(exercise: ExerciseEntity){
        repository.addExercise(exercise)
    }
    fun getExercises(): LiveData<List<ExerciseEntity>> {
        return repository.getExercises()
    }
    suspend fun deleteExercise(exercise: ExerciseEntity){
        repository.deleteExercise(exercise)
    }
    /**
     * Returns the Int produced by the repository unchanged, without checking it.
     */
    suspend fun updateExercise(exercise: ExerciseEntity):Int{
      return  repository.updateExercise(exercise)
    }

}
