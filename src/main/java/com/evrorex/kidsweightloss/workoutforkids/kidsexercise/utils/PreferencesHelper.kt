/*
 * Wraps one private SharedPreferences file with typed getter and setter pairs for app flags,
 * counters, workout progress and settings. Callers first obtain the preferences object from
 * initPreferences and then pass it into every other call, so the helper keeps no state of its own.
 * Each setter writes one key through edit() and apply(), which updates the in-memory values at
 * once and saves to disk in the background. Each getter reads the same key with a fixed default,
 * so a key that was never written yields that default rather than an error.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.utils

import android.content.Context
import android.content.SharedPreferences

class PreferencesHelper {
    companion object{

        /**
         * Every accessor below must be given the object this returns; MODE_PRIVATE keeps the file
         * within this app, and repeated calls with the same file name refer to the same stored
         * values.
         */
        fun initPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences("weight_loss_pref", Context.MODE_PRIVATE)
        }
        fun setFirstTimeVisit(isFirstTimeVisit:Boolean,preference: SharedPreferences) {
            preference.edit().putBoolean("first_time_visit",isFirstTimeVisit).apply()
        }

        /**
         * Reads true when the key was never set, so a fresh install counts as a first visit until
         * setFirstTimeVisit(false, ...) is called.
         */
        fun isFirstTimeVisit(preference: SharedPreferences): Boolean
        {
            return preference.getBoolean("first_time_visit",true)
        }
        fun setShowIntersAds(showAds:Boolean,preference: SharedPreferences) {
            preference.edit().putBoolean("show_inters_ads",showAds).apply()
        }
        /**
         * All four ad flags default to true, so ads of a given type count as allowed until a
         * setter stores false for that type.
         */
        fun isIntersAdAllowed(preference: SharedPreferences): Boolean
        {
            return preference.getBoolean("show_inters_ads",true)
        }
        fun setShowRewardAds(showAds:Boolean,preference: SharedPreferences) {
            preference.edit().putBoolean("show_reward_ads",showAds).apply()
        }

        fun isRewardAdAllowed(preference: SharedPreferences): Boolean
        {
            return preference.getBoolean("show_reward_ads",true)
        }
        fun setShowNativeAds(showAds:Boolean,preference: SharedPreferences) {
            preference.edit().putBoolean("show_native_ads",showAds).apply()
        }

        fun isNativeAdAllowed(preference: SharedPreferences): Boolean
        {
            return preference.getBoolean("show_native_ads",true)
        }
        fun setShowBannerAds(showAds:Boolean,preference: SharedPreferences) {
            preference.edit().putBoolean("show_banner_ads",showAds).apply()
        }

        fun isBannerAdAllowed(preference: SharedPreferences): Boolean
        {
            return preference.getBoolean("show_banner_ads",true)
        }
        fun setIntersClickCounter(noOfClicks: Int,preference:  SharedPreferences) {
            preference.edit().putInt("inters_click_counter",noOfClicks).apply()
        }

        /**
         * Both click counters default to 2 when unset; the helper only stores and returns the
         * number and does no counting itself.
         */
        fun getIntersClickCounter(preference:  SharedPreferences): Int {
            return preference.getInt("inters_click_counter",2)
        }
        fun setUserClickCounter(noOfClicks: Int,preference:  SharedPreferences) {
            preference.edit().putInt("user_click_counter",noOfClicks).apply()
        }

        fun getUserClickCounter(preference:  SharedPreferences): Int {
            return preference.getInt("user_click_counter",2)
        }
        fun setIntersAdsCounter(noOfAds: Int,preference:  SharedPreferences) {
            preference.edit().putInt("inters_ads_counter",noOfAds).apply()
        }
        /**
         * Defaults to 1 when no value was ever stored, unlike the two click counters above which
         * start at 2.
         */
        fun getIntersAdsCounter(preference: SharedPreferences):Int {
            return preference.getInt("inters_ads_counter",1)
        }
        fun setCurrentExeDay(day: Int,preference:  SharedPreferences) {
            preference.edit().putInt("current_exe_day",day).apply()
        }

        /**
         * The current, easy, medium and hard day values each start at 1 and live under separate
         * keys, so changing one leaves the others untouched.
         */
        fun getCurrentExeDay(preference:  SharedPreferences): Int {
            return preference.getInt("current_exe_day",1)
        }

        fun setEasyExeDay(day: Int,preference:  SharedPreferences) {
            preference.edit().putInt("easy_exe_day",day).apply()
        }

        fun getEasyExeDay(preference:  SharedPreferences): Int {
            return preference.getInt("easy_exe_day",1)
        }
        fun setMediumExeDay(day: Int,preference:  SharedPreferences) {
            preference.edit().putInt("medium_exe_day",day).apply()
        }

        fun getMediumExeDay(preference:  SharedPreferences): Int {
            return preference.getInt("medium_exe_day",1)
        }

        fun setHardExeDay(day: Int,preference:  SharedPreferences) {
            preference.edit().putInt("hard_exe_day",day).apply()
        }

        fun getHardExeDay(preference:  SharedPreferences): Int {
            return preference.getInt("hard_exe_day",1)
        }

        fun setExeType(type: String,preference:  SharedPreferences) {
            preference.edit().putString("plan_type",type).apply()
        }
        /**
         * Falls back to plans_30_days when no plan type was saved; toString() turns the nullable
         * result of getString into a non-null String.
         */
        fun getExeType(preference:  SharedPreferences): String {
            return preference.getString("plan_type","plans_30_days").toString()
        }

        /**
         * Unlike the setters above, this one and setAppVersion take the preferences first and the
         * value second, so arguments must be passed in that order; an exception during the write
         * is caught and not passed on.
         */
        fun setReviewStatus(preference: SharedPreferences, reviewStatus:Boolean){
            try{
                preference.edit().putBoolean("review_status", reviewStatus).apply()
            }
            catch (e:Exception){}

        }
        /**
         * Returns false both when no status was stored and when the read throws, so callers cannot
         * tell these two cases apart.
         */
        fun isReviewGiven(preference: SharedPreferences):Boolean{
            return try{
                preference.getBoolean("review_status",false)
            } catch (e:Exception){
                false
            }
        }
        fun setAppVersion(preference: SharedPreferences, version:Int){
            try{
                preference.edit().putInt("app_version", version).apply()
            }
            catch (e:Exception){}

        }
        /**
         * Yields 5 when no version was saved or the read throws; the helper itself never compares
         * versions.
         */
        fun getAppVersion(preference: SharedPreferences):Int{
            return try{
                preference.getInt("app_version",5)
            } catch (e:Exception){
                5
            }
        }

        fun setLanguage(lang: String, preference: SharedPreferences){
            try{
                preference.edit().putString("app_lang", lang).apply()
            }catch (e: Exception){

            }
        }
        /**
         * Returns "na" when no language was stored and also when the read fails, so callers
         * receive the same value for both cases.
         */
        fun getLanguage(preference: SharedPreferences):String{
            return try{
                preference.getString("app_lang", "na").toString()
            }catch (e: Exception){
                "na"
            }
        }

    }
}
