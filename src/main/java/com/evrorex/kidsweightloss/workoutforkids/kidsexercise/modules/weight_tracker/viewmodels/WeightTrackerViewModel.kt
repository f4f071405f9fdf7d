/*
 * Gives the UI weight-track data that survives configuration changes: init builds a
 * WeightTrackRepository over the DAO from DatabaseHandler, and each method forwards to it. The
 * suspend methods need a coroutine scope from the caller, since none is launched here.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.weight_tracker.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.database.DatabaseHandler
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.weight_tracker.models.WeightTrackEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.weight_tracker.repositories.WeightTrackRepository

class WeightTrackerViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: WeightTrackRepository

    /**
     * Uses the Application instead of an Activity context, so the database lookup is not tied to a
     * screen's lifecycle.
     */
    init {
        val dao = DatabaseHandler.getDatabase(application).weightTrackDao()
        repository = WeightTrackRepository(dao)
    }

    suspend fun addRecord(model: WeightTrackEntity) {
        repository.addRecord(model)
    }

    suspend fun deleteRecord(model: WeightTrackEntity) {
        repository.deleteRecord(model)
    }

    suspend fun updateRecord(model: WeightTrackEntity): Int {
        return repository.updateRecord(model)
    }

    fun getAllRecords(): LiveData<List<WeightTrackEntity>> {
        return repository.getAllRecords()
    }
}
