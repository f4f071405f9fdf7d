package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Both fields null marks a native ad slot in TipsAdapter.
 */
data class TipWithDetailModel(
    @Embedded val tipsModel: TipsEntity?,
    @Relation(parentColumn = "id", entityColumn = "tip_id")
    val tipDetail: List<TipsDetailEntity>?
)
