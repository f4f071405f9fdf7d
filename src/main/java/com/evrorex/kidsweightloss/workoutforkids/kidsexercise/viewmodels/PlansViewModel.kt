/*
 * Fronts plan storage: a PlansRepository is built from the plan DAO when the view model is
 * created, and each method delegates to it. Lookups filtered by mode, or by mode and age group,
 * return LiveData to observe, while getPlanId suspends and hands back a single PlanEntity
 * directly.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.database.DatabaseHandler
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.PlanEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.repositories.PlansRepository

class PlansViewModel (application: Application) : AndroidViewModel(application){
    private val repository:PlansRepository

    init {
        val dao = DatabaseHandler.getDatabase(application).planDao()
        repository = PlansRepository(dao)
    }

    suspend fun addPlan(plan:PlanEntity):Long{
       return repository.addPlan(plan)
    }
    suspend fun deletePlan(plan:PlanEntity){
        repository.deletePlan(plan)
    }
    /**
     * Despite its name it returns a whole PlanEntity rather than an id, looked up from mode, age
     * group and title, and its return type is non-null.
     */
    suspend fun getPlanId(mode:Int,ageGroup:Int,planTitle:String):PlanEntity{
      return  repository.getPlanId(mode,ageGroup,planTitle)
    }
    fun getPlansByModeAndGroup(mode: Int, ageGroup: Int): LiveData<List<PlanEntity>> {
        return repository.getPlansByModeAndGroup(mode, ageGroup)
    }
    fun getPlansByMode(mode: Int): LiveData<List<PlanEntity>> {
        return repository.getPlansByMode(mode)
    }
    suspend fun updatePlan(plan: PlanEntity):Int{
        return repository.updatePlan(plan)
    }
}
