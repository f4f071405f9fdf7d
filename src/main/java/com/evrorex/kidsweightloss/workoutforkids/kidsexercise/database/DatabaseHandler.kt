/*
 * Declares the app's Room database and exposes nine DAO accessors. The tables cover kids,
 * exercises, plans and their exercises, tips and tip details, reminders, alarms and weight
 * tracking. Room generates the concrete class. Callers reach it only through getDatabase, which
 * builds it on first use and returns that same instance afterwards.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.daos.AlarmDao
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.daos.ExercisesDao
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.daos.PlanExercisesDao
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.daos.PlansDao
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.daos.ReminderDao
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.daos.TipsDao
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.daos.TipsDetailDao
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.daos.UserDao
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.AlarmsEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.ExerciseEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.KidEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.PlanEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.PlanExercisesEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.ReminderEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.TipsDetailEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.TipsEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.weight_tracker.daos.WeightTrackDao
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.weight_tracker.models.WeightTrackEntity

/**
 * Schema version 1 with exportSchema false, so Room writes no schema file; the nine entity classes
 * listed here make up every table.
 */
@Database(
    entities = [KidEntity::class, ExerciseEntity::class, PlanEntity::class,
        PlanExercisesEntity::class, TipsEntity::class, TipsDetailEntity::class,
        ReminderEntity::class, AlarmsEntity::class, WeightTrackEntity::class],
    version = 1,
    exportSchema = false
)
/**
 * Abstract so Room can generate the subclass that implements each DAO accessor.
 */
abstract class DatabaseHandler : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun exercisesDao(): ExercisesDao
    abstract fun planDao(): PlansDao
    abstract fun planExercisesDao(): PlanExercisesDao
    abstract fun tipsDao(): TipsDao
    abstract fun tipsDetailDao(): TipsDetailDao
    abstract fun reminderDao(): ReminderDao
    abstract fun alarmDao(): AlarmDao
    abstract fun weightTrackDao(): WeightTrackDao

    companion object {
        /**
         * Volatile so an instance published by one thread is seen by others on the unlocked first
         * check.
         */
        @Volatile
        private var INSTANCE: DatabaseHandler? = null

        /**
         * One shared database for the whole process, opened on the application context.
         */
        fun getDatabase(context: Context): DatabaseHandler {
            // Checked again under the lock, so two threads calling at once still build only one
            // database.
            return INSTANCE ?: synchronized(this) {
                // Built on the application context, so the database never holds on to the Activity
                // that called first.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    DatabaseHandler::class.java,
                    "kids_exercise_database"
                ).build().also { INSTANCE = it }
            }
        }
    }
}
