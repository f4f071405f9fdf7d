/*
 * Forwards plan operations to PlansDao: suspend add, update and delete, a one-shot lookup, and two
 * LiveData queries filtered either by mode alone or by mode and ageGroup.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.repositories

import androidx.lifecycle.LiveData

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.daos.PlansDao
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.PlanEntity

class PlansRepository(private val plansDao: PlansDao) {

    suspend fun addPlan(plan: PlanEntity): Long {
        return plansDao.addPlan(plan)
    }

    suspend fun updatePlan(plan: PlanEntity): Int {
        return plansDao.updatePlan(plan)
    }

    suspend fun deletePlan(plan: PlanEntity) {
        plansDao.deletePlan(plan)
    }

    /**
     * Returns the full PlanEntity that matches mode, ageGroup and planTitle, typed as non-null.
     */
    suspend fun getPlanId(mode: Int, ageGroup: Int, planTitle: String): PlanEntity {
        return plansDao.getPlanId(mode, ageGroup, planTitle)
    }

    fun getPlansByModeAndGroup(mode: Int, ageGroup: Int): LiveData<List<PlanEntity>> {
        return plansDao.getPlansByModeAndGroup(mode, ageGroup)
    }

    fun getPlansByMode(mode: Int): LiveData<List<PlanEntity>> {
        return plansDao.getPlansByMode(mode)
    }

}
