/*
 * Exposes alarm inserts and deletes to the UI layer by building an AlarmRepository from the
 * database's alarm DAO when the view model is created and forwarding each call to it.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.database.DatabaseHandler
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.AlarmsEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.repositories.AlarmRepository

class AlarmViewModel (application: Application) : AndroidViewModel(application){
    private val repository: AlarmRepository
    init {
        val dao = DatabaseHandler.getDatabase(application).alarmDao()
        repository = AlarmRepository(dao)
    }
    /**
     * Suspends, so it must be called from a coroutine; the whole list goes to the repository in a
     * single call.
     */
    suspend fun addAlarm(alarms: List<AlarmsEntity>){
        repository.addAlarm(alarms)
    }
    suspend fun deleteAlarm(alarm: List<AlarmsEntity>){
        repository.deleteAlarm(alarm)
    }
}
