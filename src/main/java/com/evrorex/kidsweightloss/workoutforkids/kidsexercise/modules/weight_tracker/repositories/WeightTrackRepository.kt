/*
 * Passes each weight-track call straight through to WeightTrackDao and adds no caching or checks;
 * writes must run in a coroutine, while getAllRecords returns LiveData that Room refreshes when
 * the table changes.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.weight_tracker.repositories

import androidx.lifecycle.LiveData

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.weight_tracker.daos.WeightTrackDao
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.weight_tracker.models.WeightTrackEntity

class WeightTrackRepository(private val weightTrackDao: WeightTrackDao) {

    suspend fun addRecord(model: WeightTrackEntity) {
        weightTrackDao.addRecord(model)
    }

    suspend fun deleteRecord(model: WeightTrackEntity) {
        weightTrackDao.deleteRecord(model)
    }

    /**
     * Hands back the DAO's updated-row count unchanged.
     */
    suspend fun updateRecord(model: WeightTrackEntity): Int {
        return weightTrackDao.updateRecord(model)
    }

    fun getAllRecords(): LiveData<List<WeightTrackEntity>> {
        return weightTrackDao.getAllRecords()
    }

}
