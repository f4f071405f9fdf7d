package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models

import com.google.firebase.Timestamp

/**
 * One feedback document, as Helper.feedback stores it in the "feedbacks" collection.
 */
data class ReviewModel(
    val feedback: String,
    val timestamp: Timestamp,
    val osVersion: String,
    val appVersion: String,
    val country: String
)
