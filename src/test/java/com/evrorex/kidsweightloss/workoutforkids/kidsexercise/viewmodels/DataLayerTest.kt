/*
 * Exercises the database-backed view models: each test builds view models on the test application,
 * writes entities through them and reads the results back. Suspend calls run inside runBlocking,
 * and query results are unwrapped with the project's await helper. The tests cover the ordering of
 * list queries and joined reads, such as plan exercises with their exercise, tips with details and
 * reminders with alarms. They also cover replacing a row when an id repeats, and the constraint
 * error of a plain insert. closeDatabase runs after each test, so every test starts from a fresh
 * database.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.viewmodels

import android.database.sqlite.SQLiteConstraintException

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.await
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.closeDatabase
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.AlarmsEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.ExerciseEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.KidEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.PlanEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.PlanExercisesEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.ReminderEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.TipsDetailEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.TipsEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.weight_tracker.models.WeightTrackEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.weight_tracker.viewmodels.WeightTrackerViewModel

import kotlinx.coroutines.runBlocking

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = closeDatabase()

    @Test
    fun kidProfileIsAddedReadUpdatedAndDeleted() = runBlocking {
        val users = UserViewModel(app)
        // The id is left to the database, so the first row gets 1; the equality below relies on
        // that and on the table starting empty.
        users.addUser(KidEntity(name = "Sam", age = 8))
        val kid = users.getUser()
        assertEquals(KidEntity(1, "Sam", 8), kid)
        // updateUser returns the number of rows changed: 1 for the existing kid, and 0 once that
        // row is deleted.
        assertEquals(1, users.updateUser(kid.copy(age = 9)))
        assertEquals(9, users.getUser().age)
        users.deleteUser(kid)
        assertEquals(0, users.updateUser(kid))
    }

    @Test
    fun exercisesAreListedByNameDescending() = runBlocking {
        val exercises = ExercisesViewModel(app)
        // Inserted in the order Plank, Squats, Jumping Jacks with ids 1 to 3, they come back by
        // name descending, S, P, J, regardless of id.
        listOf("Plank", "Squats", "Jumping Jacks").forEachIndexed { i, name -> exercises.addExercise(ExerciseEntity(i + 1, name)) }
        assertEquals(listOf("Squats", "Plank", "Jumping Jacks"), exercises.getExercises().await().map { it.name })
    }

    @Test
    fun plansAreListedByModeAndGroupAndFoundByTitle() = runBlocking {
        val plans = PlansViewModel(app)
        plans.addPlan(PlanEntity(title = "Morning", planType = 1, ageGroup = 1))
        plans.addPlan(PlanEntity(title = "Evening", planType = 1, ageGroup = 1))
        // addPlan returns the new row id, used below to check the lookup by mode, group and title.
        val teen = plans.addPlan(PlanEntity(title = "Teen", planType = 1, ageGroup = 2))
        plans.addPlan(PlanEntity(title = "Hard", planType = 3, ageGroup = 1))
        // Mode 1 and group 1 leave Morning and Evening, returned in title order rather than
        // insertion order; the mode-only query adds Teen and leaves out the mode 3 plan.
        assertEquals(listOf("Evening", "Morning"), plans.getPlansByModeAndGroup(1, 1).await().map { it.title })
        assertEquals(listOf("Evening", "Morning", "Teen"), plans.getPlansByMode(1).await().map { it.title })
        assertEquals(teen.toInt(), plans.getPlanId(1, 2, "Teen").id)
    }

    @Test
    fun planExercisesComeJoinedAndAreDeletedPerPlan() = runBlocking {
        val exercises = ExercisesViewModel(app)
        exercises.addExercise(ExerciseEntity(1, "Squats"))
        exercises.addExercise(ExerciseEntity(2, "Plank"))
        val planExercises = PlanExerciseViewModel(app)
        // Group 1's rows point at exercises 2 and 1, and each row comes back paired with its
        // exercise, so names can be matched with durations.
        planExercises.addPlanExercise(listOf(
            PlanExercisesEntity(planGroupId = 1, exerciseId = 2, duration = 30),
            PlanExercisesEntity(planGroupId = 1, exerciseId = 1, duration = 20),
            PlanExercisesEntity(planGroupId = 2, exerciseId = 1, duration = 10)))
        val rows = planExercises.getExerciseByPlanId(1).await()
        // Compared as a set because the order of joined rows is not asserted.
        assertEquals(setOf("Plank" to 30, "Squats" to 20), rows.map { it.exerciseDetail!!.name to it.planExercisesEntity!!.duration }.toSet())
        // Deleting by plan id removes only group 1; group 2's row with duration 10 remains.
        planExercises.deleteExercisesByPlanId(1)
        assertEquals(0, planExercises.getExerciseByPlanId(1).await().size)
        assertEquals(listOf(10), planExercises.getExerciseByPlanId(2).await().map { it.planExercisesEntity!!.duration })
    }

    @Test
    fun tipsComeWithTheirDetailsAndAreUpdated() = runBlocking {
        val tips = TipsViewModel(app)
        tips.addTip(TipsEntity(title = "Water", image = "tips/w.png"))
        tips.addTip(TipsEntity(title = "Sleep", image = "tips/s.png"))
        val details = TipDetailViewModel(app)
        // Both details use tip id 1, the first auto id, so they attach to Water in insertion
        // order, and Sleep gets an empty list rather than no entry.
        details.addTipDetail(TipsDetailEntity(tipId = 1, title = "Why", description = "It keeps you going.", image = "d1.png"))
        details.addTipDetail(TipsDetailEntity(tipId = 1, title = "How", description = "Sip often.", image = "d2.png"))
        val withDetail = tips.getTipsWithDetail().await().associate { it.tipsModel!!.title to it.tipDetail!!.map { d -> d.title } }
        assertEquals(mapOf("Water" to listOf("Why", "How"), "Sleep" to emptyList()), withDetail)
        val all = tips.getAllTips()
        assertEquals(listOf("Water", "Sleep"), all.map { it.title })
        // The copies keep their ids, so the rows change in place and no new rows are added.
        tips.updateTips(all.map { it.copy(title = it.title + "!") })
        assertEquals(listOf("Water!", "Sleep!"), tips.getTips().await().map { it.title })
    }

    @Test
    fun remindersComeMergedWithTheirAlarms() = runBlocking {
        val reminders = ReminderViewModel(app)
        val alarms = AlarmViewModel(app)
        // addReminder returns the new id, which each AlarmsEntity takes as its second argument to
        // link it to this reminder.
        val id = reminders.addReminder(ReminderEntity(hour = 7, minute = 30, enabled = true)).toInt()
        val monday = AlarmsEntity(101, id, 2, 1_000L)
        alarms.addAlarm(listOf(monday, AlarmsEntity(102, id, 3, 2_000L)))
        val merged = reminders.getAllReminders().await().single()
        assertEquals(ReminderEntity(id, 7, 30, true), merged.reminder)
        assertEquals(listOf(101, 102), merged.alarms.map { it.id })
        // Deleting one alarm leaves the other one still attached to the reminder.
        alarms.deleteAlarm(listOf(monday))
        assertEquals(listOf(102), reminders.getAllReminders().await().single().alarms.map { it.id })
    }

    @Test
    fun weightRecordsAreAddedUpdatedAndDeleted() = runBlocking {
        val weights = WeightTrackerViewModel(app)
        weights.addRecord(WeightTrackEntity(weight = 30, date = 1_700_000_000_000L))
        val record = weights.getAllRecords().await().single()
        // updateRecord returns the number of rows changed.
        assertEquals(1, weights.updateRecord(record.copy(weight = 32)))
        assertEquals(listOf(32), weights.getAllRecords().await().map { it.weight })
        weights.deleteRecord(record)
        assertEquals(0, weights.getAllRecords().await().size)
    }

    @Test
    fun replaceInsertsOverwriteTheRowWithTheSameId() = runBlocking {
        val plans = PlansViewModel(app)
        val planId = plans.addPlan(PlanEntity(title = "Old", planType = 1, ageGroup = 1))
        // Adding an entity whose id already exists replaces that row: the same row id comes back,
        // and only the new values remain.
        assertEquals(planId, plans.addPlan(PlanEntity(planId.toInt(), "New", 1, 1)))
        assertEquals(listOf("New"), plans.getPlansByMode(1).await().map { it.title })

        val reminders = ReminderViewModel(app)
        val reminderId = reminders.addReminder(ReminderEntity(hour = 7, minute = 0, enabled = true)).toInt()
        reminders.addReminder(ReminderEntity(reminderId, 8, 15, false))
        assertEquals(listOf(ReminderEntity(reminderId, 8, 15, false)), reminders.getAllReminders().await().map { it.reminder })

        val planExercises = PlanExerciseViewModel(app)
        val rowId = planExercises.addPlanExercise(PlanExercisesEntity(planGroupId = 1, exerciseId = 1, duration = 20))
        assertEquals(rowId, planExercises.addPlanExercise(PlanExercisesEntity(rowId.toInt(), 1, 1, 45)))
        assertEquals(listOf(45), planExercises.getExerciseByPlanId(1).await().map { it.planExercisesEntity!!.duration })

        val weights = WeightTrackerViewModel(app)
        // The first auto id is 1, so the explicit id 1 on the next add replaces this record.
        weights.addRecord(WeightTrackEntity(weight = 30, date = 1L))
        weights.addRecord(WeightTrackEntity(1, 31, 2L))
        assertEquals(listOf(WeightTrackEntity(1, 31, 2L)), weights.getAllRecords().await())
    }

    @Test
    fun aPlainInsertOfAnExistingIdThrows() {
        val tips = TipsViewModel(app)
        // This body is not wrapped in runBlocking like the others, so each suspend call gets its
        // own runBlocking, and the exception can surface inside assertThrows's plain lambda.
        runBlocking { tips.addTip(TipsEntity(5, "Water", "tips/w.png")) }
        // Unlike the adds above, a tip with an existing id fails with a constraint error and
        // leaves the first row unchanged.
        assertThrows(SQLiteConstraintException::class.java) { runBlocking { tips.addTip(TipsEntity(5, "Sleep", "tips/s.png")) } }
        assertEquals(listOf("Water"), runBlocking { tips.getAllTips() }.map { it.title })
    }
}
