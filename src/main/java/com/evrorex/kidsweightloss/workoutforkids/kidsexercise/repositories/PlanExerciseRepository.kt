/*
 * Forwards plan-exercise writes and reads to PlanExercisesDao. Entries can be added one at a time
 * or as a list, and removed one at a time or all together by plan id. They are read back per plan
 * as PlanWithExerciseModel through LiveData.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.repositories

import androidx.lifecycle.LiveData

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.daos.PlanExercisesDao
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.PlanExercisesEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.PlanWithExerciseModel

class PlanExerciseRepository(private val planExerciseDao: PlanExercisesDao) {

    /**
     * The single-entity overload returns the DAO's Long; the list overload below returns nothing.
     */
    suspend fun addPlanExercise(exercise: PlanExercisesEntity): Long {
        return planExerciseDao.addPlanExercise(exercise)
    }

    suspend fun addPlanExercise(exerciseList: List<PlanExercisesEntity>) {
        planExerciseDao.addPlanExercise(exerciseList)
    }

    suspend fun deletePlanExercise(exercise: PlanExercisesEntity) {
        planExerciseDao.deletePlanExercise(exercise)
    }

    /**
     * Removes by planId without first loading the entities.
     */
    suspend fun deleteExercisesByPlanId(planId: Int) {
        planExerciseDao.deleteExercisesByPlanId(planId)
    }

    suspend fun updatePlanExercise(exercise: PlanExercisesEntity): Int {
        return planExerciseDao.updatePlanExercise(exercise)
    }

    fun getExerciseByPlanId(planId: Int): LiveData<List<PlanWithExerciseModel>> {
        return planExerciseDao.getExerciseByPlanId(planId)
    }
}
