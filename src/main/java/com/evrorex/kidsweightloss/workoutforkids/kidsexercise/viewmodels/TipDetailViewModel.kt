/*
 * Forwards tip detail reads and writes to a TipDetailRepository created from the tips detail DAO
 * in the constructor, keeping no other state. Add, delete and update suspend and need a coroutine;
 * getTipDetail returns LiveData of the full list for observers.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.database.DatabaseHandler
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.TipsDetailEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.repositories.TipDetailRepository

class TipDetailViewModel (application: Application) : AndroidViewModel(application){
    private val repository:TipDetailRepository

    init {
        val dao = DatabaseHandler.getDatabase(application).tipsDetailDao()
        repository = TipDetailRepository(dao)
    }

    suspend fun addTipDetail(tip: TipsDetailEntity){
        repository.addTipDetail(tip)
    }
    fun getTipDetail(): LiveData<List<TipsDetailEntity>> {
        return repository.getTipDetail()
    }
    suspend fun deleteTipDetail(tip: TipsDetailEntity){
        repository.deleteTipDetail(tip)
    }
    /**
     * Returns the repository's Int result as is, so any meaning it carries comes from the
     * repository.
     */
    suspend fun updateTipDetail(tip: TipsDetailEntity):Int{
       return repository.updateTipDetail(tip)
    }

}
