package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.weight_tracker.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * date is epoch millis; weight is the Int that Helper.lbsToKgs formats.
 */
@Entity(tableName = "tbl_weight_track")
data class WeightTrackEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val weight: Int,
    val date: Long
)
