/*
 * Forwards tip operations to TipsDao. Reads come two ways: getAllTips as a one-shot suspend list,
 * and getTips or getTipsWithDetail as LiveData that callers observe.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.repositories

import androidx.lifecycle.LiveData

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.daos.TipsDao
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.TipWithDetailModel
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.TipsEntity

class TipsRepository(private val tipsDao: TipsDao) {

    suspend fun addTip(tip: TipsEntity) {
        tipsDao.addTip(tip)
    }

    suspend fun deleteTip(tip: TipsEntity) {
        tipsDao.deleteTip(tip)
    }

    suspend fun updateTip(tip: TipsEntity): Int {
        return tipsDao.updateTip(tip)
    }

    /**
     * Batch form of updateTip; unlike updateTip, it returns no count.
     */
    suspend fun updateTips(tips: List<TipsEntity>) {
        tipsDao.updateTips(tips)
    }

    /**
     * Suspends and returns a snapshot, so later changes are not pushed to the caller.
     */
    suspend fun getAllTips(): List<TipsEntity> {
        return tipsDao.getAllTips()
    }

    fun getTips(): LiveData<List<TipsEntity>> {
        return tipsDao.getTips()
    }

    fun getTipsWithDetail(): LiveData<List<TipWithDetailModel>> {
        return tipsDao.getTipsWithDetail()
    }
}
