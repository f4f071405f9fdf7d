/*
 * Room access to exercise_table: a live, name-descending list that re-emits on table changes, plus
 * suspend insert, delete and update.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.ExerciseEntity

@Dao
interface ExercisesDao {
    @Query("SELECT * FROM exercise_table Order By name Desc")
    fun getExercises(): LiveData<List<ExerciseEntity>>

    @Insert
    suspend fun addExercise(exercise: ExerciseEntity)

    @Delete
    suspend fun deleteExercise(exercise: ExerciseEntity)

    /**
     * Returns the count of rows matched by primary key and changed, 0 if none.
     */
    @Update
    suspend fun updateExercise(exercise: ExerciseEntity): Int

}
