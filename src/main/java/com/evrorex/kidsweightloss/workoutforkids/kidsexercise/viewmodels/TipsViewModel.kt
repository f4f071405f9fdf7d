/*
 * Gives UI code access to stored tips through an Android view model, which builds its repository
 * from the app database's tips DAO once, at construction. The suspend methods do one-shot reads
 * and writes and must run inside a coroutine. getTips and getTipsWithDetail return LiveData for
 * observers to watch.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.database.DatabaseHandler
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.TipWithDetailModel
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.TipsEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.repositories.TipsRepository

class TipsViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: TipsRepository

    /**
     * Takes the database from the Application context, so the view model keeps no reference to a
     * screen.
     */
    init {
        val dao = DatabaseHandler.getDatabase(application).tipsDao()
        repository = TipsRepository(dao)
    }

    suspend fun addTip(tip: TipsEntity) {
        repository.addTip(tip)
    }

    suspend fun deleteTip(tip: TipsEntity) {
        repository.deleteTip(tip)
    }

    /**
     * Hands back the repository's Int result unchanged.
     */
    suspend fun updateTip(tip: TipsEntity): Int {
        return repository.updateTip(tip)
    }

    suspend fun updateTips(tips: List<TipsEntity>) {
        repository.updateTips(tips)
    }

    /**
     * Returns one list per call, unlike getTips, whose LiveData lets observers receive later
     * values.
     */
    suspend fun getAllTips(): List<TipsEntity> {
        return repository.getAllTips()
    }

    fun getTips(): LiveData<List<TipsEntity>> {
        return repository.getTips()
    }

    fun getTipsWithDetail(): LiveData<List<TipWithDetailModel>> {
        return repository.getTipsWithDetail()
    }

}
