/*
 * Room access to plan_exercise_table rows grouped by plangroupid, read as PlanWithExerciseModel
 * through LiveData and written by suspend calls.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.PlanExercisesEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.PlanWithExerciseModel

@Dao
interface PlanExercisesDao {

    /**
     * Plain insert uses Room's default abort strategy, so a key clash fails the whole batch,
     * unlike the single-row overload below.
     */
    @Insert
    suspend fun addPlanExercise(exerciseList: List<PlanExercisesEntity>)

    @Query("SELECT * FROM plan_exercise_table where plangroupid=:planId")
    fun getExerciseByPlanId(planId: Int): LiveData<List<PlanWithExerciseModel>>

    @Delete
    suspend fun deletePlanExercise(exercise: PlanExercisesEntity)

    @Update
    suspend fun updatePlanExercise(exercise: PlanExercisesEntity): Int

    /**
     * Clears every row whose plangroupid matches; an unknown id deletes nothing.
     */
    @Query("DELETE FROM plan_exercise_table WHERE plangroupid = :planId")
    suspend fun deleteExercisesByPlanId(planId: Int)

    /**
     * Replaces on key clash and returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addPlanExercise(exercise: PlanExercisesEntity): Long
}
