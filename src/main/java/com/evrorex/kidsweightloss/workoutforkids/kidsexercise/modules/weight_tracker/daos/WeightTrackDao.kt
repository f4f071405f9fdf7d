/*
 * Room access for the tbl_weight_track table: suspend writes plus one observable read of every
 * row.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.weight_tracker.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.weight_tracker.models.WeightTrackEntity

@Dao
interface WeightTrackDao {

    /**
     * REPLACE swaps out any existing row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addRecord(model: WeightTrackEntity)

    @Delete
    suspend fun deleteRecord(model: WeightTrackEntity)

    /**
     * Returns how many rows matched the entity's key; 0 means nothing was updated.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateRecord(model: WeightTrackEntity): Int

    @Query("SELECT * FROM tbl_weight_track")
    fun getAllRecords(): LiveData<List<WeightTrackEntity>>
}
