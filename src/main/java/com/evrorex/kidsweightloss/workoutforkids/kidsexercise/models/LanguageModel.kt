/*
 * A display name paired with a language code, shown by AppLanguageAdapter rows.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models

data class LanguageModel(
    val name: String,
    val code: String
)
