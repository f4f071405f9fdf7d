/*
 * Forwards add, delete and update of single TipsDetailEntity rows to TipsDetailDao, and exposes
 * all tip details as LiveData.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.repositories

import androidx.lifecycle.LiveData

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.daos.TipsDetailDao
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.TipsDetailEntity

class TipDetailRepository(private val tipsDao: TipsDetailDao) {

    suspend fun addTipDetail(tip: TipsDetailEntity) {
        tipsDao.addTipDetail(tip)
    }

    suspend fun deleteTipDetail(tip: TipsDetailEntity) {
        tipsDao.deleteTipDetail(tip)
    }

    /**
     * Returns the DAO's Int result unchanged.
     */
    suspend fun updateTipDetail(tip: TipsDetailEntity): Int {
        return tipsDao.updateTipDetail(tip)
    }

    /**
     * The LiveData holds a list, so callers must handle zero or many entries.
     */
    fun getTipDetail(): LiveData<List<TipsDetailEntity>> {
        return tipsDao.getTipDetail()
    }
}
