/*
 * Room access to user_table, read as a single row via LIMIT 1, with suspend insert, delete and
 * update.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.KidEntity

@Dao
interface UserDao {
    @Query("SELECT * FROM user_table LIMIT 1")
    suspend fun getUser(): KidEntity

    /**
     * Plain insert aborts if the key already exists.
     */
    @Insert
    suspend fun addUser(kid: KidEntity)

    @Delete
    suspend fun deleteUser(kid: KidEntity)

    @Update
    suspend fun updateUser(kid: KidEntity): Int

}
