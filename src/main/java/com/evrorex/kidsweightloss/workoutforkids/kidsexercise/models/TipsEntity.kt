package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * image is a path appended to Constants.FB_IMG_BASE_URL.
 */
@Entity(tableName = "tips_table")
data class TipsEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val title: String,
    val image: String
)
