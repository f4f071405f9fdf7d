/*
 * Room access to tips_detail_table: a live, title-descending list plus suspend insert, delete and
 * update.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.TipsDetailEntity

@Dao
interface TipsDetailDao {
    @Query("SELECT * FROM tips_detail_table Order By title Desc")
    fun getTipDetail(): LiveData<List<TipsDetailEntity>>

    /**
     * Plain insert aborts on a primary key clash.
     */
    @Insert
    suspend fun addTipDetail(tip: TipsDetailEntity)

    @Delete
    suspend fun deleteTipDetail(tip: TipsDetailEntity)

    /**
     * Returns the number of rows changed.
     */
    @Update
    suspend fun updateTipDetail(tip: TipsDetailEntity): Int

}
