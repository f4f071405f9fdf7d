/*
 * Room access to tips_table, offered both as LiveData streams and as a one-shot suspend read, with
 * single and batch updates.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.TipWithDetailModel
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.TipsEntity

@Dao
interface TipsDao {
    @Query("SELECT * FROM tips_table")
    fun getTips(): LiveData<List<TipsEntity>>

    /**
     * Suspend one-shot snapshot of the rows getTips streams; it does not observe later changes.
     */
    @Query("SELECT * FROM tips_table")
    suspend fun getAllTips(): MutableList<TipsEntity>

    @Insert
    suspend fun addTip(tip: TipsEntity)

    @Delete
    suspend fun deleteTip(tip: TipsEntity)

    @Update
    suspend fun updateTip(tip: TipsEntity): Int

    @Transaction
    @Query("SELECT * FROM tips_table")
    fun getTipsWithDetail(): LiveData<List<TipWithDetailModel>>

    /**
     * Updates each listed tip by primary key; entries with no matching row are skipped.
     */
    @Update
    suspend fun updateTips(tips: List<TipsEntity>)


}
