/*
 * Tests the list adapters by hosting each in a RecyclerView that is measured and laid out inside a
 * started MainActivity, so every bound row's view holder can be fetched by position. The shared
 * listener appends each (position, data) report to clicks, and assertions compare that list. check
 * shows two items and inspects only the second, so an expected position of 1 shows the adapter
 * reports the row's own position and its own item. Other tests cover ad slots and localized names
 * in plan exercises, the reminder switch, row colours and height-tick sizes.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.adapters

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.MainActivity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.R
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.closeDatabase
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.interfaces.ItemClickListener
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.ExerciseEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.LanguageModel
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.MergedAlarmsModel
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.PlanEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.PlanExercisesEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.PlanWithExerciseModel
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.ReminderEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.RepeatDaysModel
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.bmi.adapters.HeightInputAdapter
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.weight_tracker.WeightTrackAdapter
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.weight_tracker.models.WeightTrackEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.utils.Helper
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.utils.exeLocalizedName
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.visibleTexts

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {
    private lateinit var activity: MainActivity
    private val clicks = mutableListOf<Pair<Int, Any>>()
    private val listener = object : ItemClickListener {
        override fun onItemClicked(position: Int, data: Any) {
            clicks += position to data
        }
    }

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = closeDatabase()

    /* --- helpers --- */
    private fun show(adapter: RecyclerView.Adapter<*>) = RecyclerView(activity).apply {
        // Without a layout manager RecyclerView creates no rows at all.
        layoutManager = LinearLayoutManager(activity)
        this.adapter = adapter
        // Measuring and laying out at a fixed 1080 by 4000 binds the rows, which
        // findViewHolderForAdapterPosition needs; rows that were never laid out give null, and the
        // !! in holder then fails.
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    private fun RecyclerView.holder(i: Int) = findViewHolderForAdapterPosition(i)!!

    /**
     * Each row background must be a ColorDrawable; any other drawable makes the cast throw.
     */
    private fun backgrounds(rv: RecyclerView, n: Int) = (0 until n).map { (rv.holder(it).itemView.background as ColorDrawable).color }

    private fun colours(vararg ids: Int) = ids.map { ContextCompat.getColor(activity, it) }

    /** Shows rows a and b, checks row b's texts, clicks it and expects (1, clicked). */
    private fun <T : Any> check(a: T, b: T, texts: List<String>, make: (List<T>) -> RecyclerView.Adapter<*>) {
        // clicks is shared by all check calls in one test, so each call starts it empty.
        clicks.clear()
        val row = show(make(listOf(a, b))).holder(1).itemView
        // Empty TextViews are dropped, so only the shown values count, in layout order.
        assertEquals(texts, visibleTexts(row).filter { it.isNotEmpty() })
        row.performClick()
        assertEquals(listOf(1 to b), clicks)
    }

    /**
     * minute stays 5 and alarms stay empty, so only hour and enabled vary between rows.
     */
    private fun reminder(hour: Int, enabled: Boolean) = MergedAlarmsModel(ReminderEntity(hour = hour, minute = 5, enabled = enabled), emptyList())

    /* --- tests --- */
    @Test
    fun rowsShowTheirItemsAndHandPositionAndItemToTheListener() {
        check(ExerciseEntity(0, "Rest"), ExerciseEntity(1, "Jumping"), listOf("Jumping")) { ExercisesAdapter(it, activity, listener) }
        check(PlanEntity(title = "Easy", planType = 1, ageGroup = 1), PlanEntity(title = "Morning moves", planType = 1, ageGroup = 2), listOf("Morning moves")) {
            CustomPlansAdapter(it, activity, listener)
        }
        // The row at position 1 must read Day 2, not its plan title B.
        check(PlanEntity(title = "A", planType = 2, ageGroup = 1), PlanEntity(title = "B", planType = 2, ageGroup = 1), listOf("Day 2")) {
            PlanDaysAdapter(it, activity, listener, 1)
        }
        check(LanguageModel("English", "en"), LanguageModel("Deutsch", "de"), listOf("Deutsch")) { AppLanguageAdapter(it, activity, listener) }
        check(RepeatDaysModel("Mon", true), RepeatDaysModel("Tue", false), listOf("Tue")) { RepeatDaysAdapter(it, activity, listener) }
        // Expected strings come from the same Helper formatters, so the check holds whatever
        // format they produce and only proves that the row uses them.
        check(reminder(6, true), reminder(19, false), listOf(Helper.convertToTimeFormat(19, 5))) { RemindersAdapter(it, activity, listener) }
        check(WeightTrackEntity(weight = 90, date = 0L), WeightTrackEntity(weight = 100, date = 86_400_000L),
            listOf(Helper.millisToDate(86_400_000L), Helper.lbsToKgs(100))) { WeightTrackAdapter(it, activity, listener) }
    }

    @Test
    fun planExerciseRowsShowLocalizedNamesHideOnlyTheLastBreakerAndMakeEmptyItemsAds() {
        val pe = PlanExercisesEntity(planGroupId = 1, exerciseId = 3, duration = 30)
        // Item 1 has both fields null and becomes an ad slot; item 2 has only the plan entity null
        // and is still an exercise row.
        val items = listOf(
            PlanWithExerciseModel(pe, ExerciseEntity(3, "x")),
            PlanWithExerciseModel(null, null),
            PlanWithExerciseModel(null, ExerciseEntity(1, "y")),
            PlanWithExerciseModel(pe, ExerciseEntity(16, "z"))
        )
        val rv = show(PlanExercisesAdapter(items, activity, listener))
        val holders = items.indices.map { rv.holder(it) }
        assertTrue(holders[1] is NativeAdViewHolder)
        val rows = holders.filterIsInstance<PlanExercisesViewHolder>()
        // Names come from the exercise id, not from the name field x, y or z.
        assertEquals(listOf("Arm Cross Over", "Jumping Jacks", "Scissors Kicks"), rows.map { it.itemBinding.tvName.text.toString() })
        // The breaker of the last item, index 3, is INVISIBLE rather than GONE; earlier rows keep
        // it VISIBLE.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.INVISIBLE), rows.map { it.itemBinding.breaker.visibility })
        rows[2].itemView.performClick()
        // The row at adapter position 3 reports 3 and its ExerciseEntity, not the wrapping
        // PlanWithExerciseModel.
        assertEquals(listOf(3 to ExerciseEntity(16, "z")), clicks)

        val noString = TextView(activity).apply { text = "Keep" }
        // With id 99 the TextView keeps its earlier text.
        exeLocalizedName(noString, 99)
        assertEquals("Keep", noString.text.toString())
    }

    @Test
    fun reminderSwitchShowsTheStateAndReportsTrueAndFalseWithThePosition() {
        val rv = show(RemindersAdapter(listOf(reminder(6, true), reminder(7, false)), activity, listener))
        val switches = (0..1).map { (rv.holder(it) as RemindersViewHolder).itemBinding.switchAlarm }
        assertEquals(listOf(true, false), switches.map { it.isChecked })
        // The switch starts off, so two clicks turn it on and then off; each report carries
        // position 1 and the new state as the String true or false.
        switches[1].performClick()
        switches[1].performClick()
        assertEquals(listOf(1 to "true", 1 to "false"), clicks)
    }

    @Test
    fun selectedLanguageAndTheThreeDayStatesHaveTheirOwnLook() {
        // selectedLanguage 1 highlights only row 1.
        val languages = AppLanguageAdapter(List(3) { LanguageModel("L$it", "l$it") }, activity, listener).apply { selectedLanguage = 1 }
        assertEquals(colours(R.color.row_bg, R.color.highlight_bg, R.color.row_bg), backgrounds(show(languages), 3))

        // With 2 as the last argument, row 0 is expected to be done, row 1 current and row 2
        // locked.
        val days = show(PlanDaysAdapter(List(3) { PlanEntity(title = "P$it", planType = 1, ageGroup = 1) }, activity, listener, 2))
        assertEquals(colours(R.color.day_done_bg, R.color.day_current_bg, R.color.day_locked_bg), backgrounds(days, 3))
    }

    @Test
    fun heightTicksAreTallEvery50MediumEvery10AndTheEndsKeepHalfTheScreen() {
        val adapter = HeightInputAdapter(activity, 60)
        // onCreateViewHolder is called with a bare FrameLayout parent, and one holder is rebound
        // for every tick.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        fun tick(i: Int): MarginLayoutParams {
            adapter.onBindViewHolder(holder, i)
            return holder.itemBinding.view1.layoutParams as MarginLayoutParams
        }
        // Traced values: positions 0 and 50 give 10 by 180, 10 gives 10 by 100, and 7 gives 2 by
        // 0.
        assertEquals(listOf(10 to 180, 10 to 100, 2 to 0, 10 to 180), listOf(0, 10, 7, 50).map { i -> tick(i).let { it.width to it.height } })
        val half = activity.resources.displayMetrics.widthPixels / 2
        // half must exceed 3 so the end margins differ from the inner margin of 3.
        assertTrue(half > 3)
        // Each tick call rebinds the same holder, so tick(30) after tick(0) must overwrite the
        // left margin; with 60 items the last position, 59, gets the right end margin.
        assertEquals(listOf(half, 3, 3, half), listOf(tick(0).leftMargin, tick(30).leftMargin, tick(30).rightMargin, tick(59).rightMargin))
    }
}
