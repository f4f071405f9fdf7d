/*
 * Gathers app-wide string values and resource-ID lists in a companion object, so any class reads
 * them as Constants.NAME without creating an instance. The const strings are compile-time values
 * inlined at each use site. The image binding adapters join FB_IMG_BASE_URL to a relative path,
 * and loadAnimation indexes into exerciseIds. The three lists are mutable and held once per
 * process, so a change made through one reader is seen by every other.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.utils

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.R

class Constants {
    companion object {
        const val PUSH_STEPS_PREF: String = "weight_loss_pref"
        const val FIRST_TIME_VISIT: String = "first_time_visit"
        const val TIPS: String = "tips"
        /**
         * This is the same prefix tipLocalizedName builds by hand, so TIP + 7 gives "tip_7".
         */
        const val TIP: String = "tip_"
        const val HARD_EXE_DAY: String = "hard_exe_day"
        const val MEDIUM_EXE_DAY: String = "medium_exe_day"
        const val EASY_EXE_DAY: String = "easy_exe_day"
        const val CURRENT_EXE_DAY: String = "current_exe_day"
        const val WEIGHT_LOSS: String = "weight_loss"
        const val AGE_GROUP_ONE: String = "age_group_one"
        const val AGE_GROUP_TWO: String = "age_group_two"
        const val CUSTOM_PLAN: String = "custom_plan"
        const val PLANS_30_DAYS : String = "plans_30_days"
        const val SLEEP_TRACKER_INPUT : String = "sleep_tracker_input"

        const val START_EXERCISE : String = "start_exercise"
        const val FINISH_WORKOUT : String = "finish_workout"
        const val PLAY_WORKOUT : String = "play_workout"
        const val PAUSE_WORKOUT : String = "pause_workout"
        const val REPLAY_WORKOUT : String = "replay_workout"

        const val EASY_WORKOUT : String = "easy_workout"
        const val MEDIUM_WORKOUT : String = "medium_workout"
        const val HARD_WORKOUT : String = "hard_workout"




        const val TIPS_MODEL : String = "tips_model"
        const val PLAN_TYPE: String = "plan_type"
        const val PLAN_ID: String = "plan_id"
        /**
         * MODE and MENU_OPTION end in "_", so they join straight to a suffix: MODE + 2 gives
         * "mode_2".
         */
        const val MODE: String = "mode_"

        const val MENU_OPTION: String = "menu_option_"
        const val MENU: String = "menu"
        const val INTERS_ADS_COUNTER: String = "inters_ads_counter"
        const val INTERS_CLICK_COUNTER: String = "inters_click_counter"

        const val SHOW_BANNER_ADS: String = "show_banner_ads"
        const val SHOW_INTERS_ADS: String = "show_inters_ads"
        const val SHOW_NATIVE_ADS: String = "show_native_ads"
        const val SHOW_REWARD_ADS: String = "show_reward_ads"
        const val APP_VERSION: String = "app_version"
        const val USER_CLICK_COUNTER: String = "user_click_counter"


        const val REVIEW_STATUS: String = "review_status"
        const val APP_LANG: String = "app_lang"
        const val BMI_CALCULATOR: String = "bmi_calculator"
        /**
         * The value ends with "/", so the adapters append a path directly: "img/a.png" becomes the
         * base plus "img/a.png". A path that starts with "/" would give a double slash.
         */
        const val FB_IMG_BASE_URL: String = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/"

        /**
         * Index n holds the clip for n + 1, so index 0 is R.raw.one and index 24, the last of the
         * 25 entries, is R.raw.twenty_five.
         */
        val countingList = mutableListOf(
            R.raw.one,R.raw.two,R.raw.three,R.raw.four,R.raw.five,R.raw.six,R.raw.seven,
            R.raw.eight,R.raw.nine,R.raw.ten,R.raw.eleven,R.raw.twelve,R.raw.thirteen,
            R.raw.fourteen,R.raw.fifteen,R.raw.sixteen,R.raw.seventeen,R.raw.eighteen,
            R.raw.nineteen,R.raw.twenty,R.raw.twenty_one,R.raw.twenty_two,R.raw.twenty_three,
            R.raw.twenty_four,R.raw.twenty_five)

        /**
         * Index 0 is the rest drawable and indexes 1 to 16 are exercises. The order matches
         * soundsIds entry for entry, so one index picks both an exercise's drawable and its voice
         * clip.
         */
        val exerciseIds = mutableListOf(
            R.drawable.rest_time,R.drawable.jumping_jacks,R.drawable.arm_circle,
            R.drawable.arm_cross_over,R.drawable.step_jacks,R.drawable.side_bends,
            R.drawable.body_extensions,R.drawable.overhead_reach,R.drawable.ski_hops,
            R.drawable.punches,R.drawable.knee_push_ups,R.drawable.knee_drive,
            R.drawable.hip_rotation,R.drawable.standing_bicycle_crunches,
            R.drawable.prone_flutter_kicks,R.drawable.rope_jumping,
            R.drawable.scissors_kicks)

        /**
         * This list has 17 entries in the same order as exerciseIds: both start with rest_time at
         * 0, and v1 pairs with index 1.
         */
        val soundsIds = mutableListOf(
            R.raw.rest_time,R.raw.v1_jumping_jacks,R.raw.v2_arm_circle,
            R.raw.v3_arm_cross_over,R.raw.v4_step_jacks,R.raw.v5_side_bends,
            R.raw.v6_body_extentions,R.raw.v7_overhead_reach,R.raw.v8_ski_hops,
            R.raw.v9_punches,R.raw.v10_knee_pushups,R.raw.v11_knee_drive,
            R.raw.v12_hip_rotation,R.raw.v13_standing_bycycle_crunches,
            R.raw.v14_prone_flutter_kicks,R.raw.v15_rope_jumping,
            R.raw.v16_scissor_kicks)
    }
}
