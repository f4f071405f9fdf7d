/*
 * Room row in user_table; an id left at 0 is assigned on insert.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_table")
data class KidEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String,
    val age: Int
)
