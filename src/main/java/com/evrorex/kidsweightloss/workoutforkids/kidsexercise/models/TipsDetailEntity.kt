/*
 * Room row of tips_detail_table: a title, description and image tied through tip_id to
 * TipsEntity.id, which TipWithDetailModel relates.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tips_detail_table")
data class TipsDetailEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "tip_id") val tipId: Int,
    val title: String,
    val description: String,
    val image: String
)
