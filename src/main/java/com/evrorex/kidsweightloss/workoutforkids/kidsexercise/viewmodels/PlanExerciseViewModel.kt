/*
 * Handles the rows that tie exercises to plans by forwarding to a PlanExerciseRepository built
 * from the plan-exercises DAO at construction. Inserts, deletes and updates are suspend calls that
 * must run in a coroutine; reads by plan id come back as LiveData of PlanWithExerciseModel rather
 * than of the raw entity.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.database.DatabaseHandler
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.PlanExercisesEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.PlanWithExerciseModel
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.repositories.PlanExerciseRepository

class PlanExerciseViewModel (application: Application) : AndroidViewModel(application){
    private val repository:PlanExerciseRepository

    init {
        val dao = DatabaseHandler.getDatabase(application).planExercisesDao()
        repository = PlanExerciseRepository(dao)
    }

    /**
     * The single-item overload returns the repository's Long result, while the list overload below
     * returns nothing, so a caller that needs that result has to insert items one at a time.
     */
    suspend fun addPlanExercise(exercise: PlanExercisesEntity):Long{
       return repository.addPlanExercise(exercise)
    }
    suspend fun addPlanExercise(exerciseList: List<PlanExercisesEntity>){
        repository.addPlanExercise(exerciseList)
    }
    suspend fun deletePlanExercise(exercise:PlanExercisesEntity){
        repository.deletePlanExercise(exercise)
    }
    fun getExerciseByPlanId(planId: Int): LiveData<List<PlanWithExerciseModel>> {
        return repository.getExerciseByPlanId(planId)
    }
    /**
     * Takes only the plan id, so no entity has to be loaded before calling it.
     */
    suspend fun deleteExercisesByPlanId(planId: Int){
        repository.deleteExercisesByPlanId(planId)
    }
    suspend fun updatePlanExercise(exercise:PlanExercisesEntity):Int{
        return repository.updatePlanExercise(exercise)
    }

}
