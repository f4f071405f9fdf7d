/*
 * Room access to plan_table filtered by plan_type and optionally age_group, with title-ascending
 * live lists and suspend writes.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.PlanEntity

@Dao
interface PlansDao {
    /**
     * Both lists re-emit whenever plan_table changes.
     */
    @Query("SELECT * FROM plan_table where plan_type=:planMode And age_group=:ageGroup Order By title Asc")
    fun getPlansByModeAndGroup(planMode: Int, ageGroup: Int): LiveData<List<PlanEntity>>

    @Query("SELECT * FROM plan_table where plan_type=:planMode Order By title Asc")
    fun getPlansByMode(planMode: Int): LiveData<List<PlanEntity>>


    /**
     * Replaces any row with the same primary key and returns the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addPlan(plan: PlanEntity): Long

    /**
     * Returns the whole row matching mode, age group and exact title, not just its id.
     */
    @Query("SELECT * FROM plan_table WHERE plan_type = :mode AND age_group = :ageGroup AND title = :planTitle")
    suspend fun getPlanId(mode: Int, ageGroup: Int, planTitle: String): PlanEntity

    @Delete
    suspend fun deletePlan(plan: PlanEntity)

    @Update
    suspend fun updatePlan(plan: PlanEntity): Int

}
