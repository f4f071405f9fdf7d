/*
 * Starts MainActivity under Robolectric with one tip and its detail already stored. It checks that
 * the list shows the tip and that clicking the row fills the same RecyclerView with the detail's
 * title and description. It then checks that back brings the tip back.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise

import androidx.recyclerview.widget.RecyclerView

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.TipsDetailEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.TipsEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.viewmodels.TipDetailViewModel
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.viewmodels.TipsViewModel

import kotlinx.coroutines.runBlocking

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun tearDown() = closeDatabase()

    @Test
    fun startListsTipsAndAClickShowsItsDetailsUntilBack() {
        val app = RuntimeEnvironment.getApplication()
        // runBlocking finishes both inserts before the activity is built, so its first query
        // already sees them.
        runBlocking {
            TipsViewModel(app).addTip(TipsEntity(title = "Drink water", image = "tips/water.png"))
            TipDetailViewModel(app).addTipDetail(TipsDetailEntity(tipId = 1, title = "Why", description = "Water keeps you going.", image = "d.png"))
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        idleUntil { list.childCount > 0 }
        assertTrue(visibleTexts(list).contains("Drink water"))

        list.getChildAt(0).performClick()
        idleUntil { visibleTexts(list).contains("Water keeps you going.") }
        // Filtering to the three known texts ignores any other row text; the tip title must be
        // gone, and Why must come before the description.
        assertEquals(listOf("Why", "Water keeps you going."), visibleTexts(list).filter { it in setOf("Why", "Water keeps you going.", "Drink water") })

        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { visibleTexts(list).contains("Drink water") }
        assertTrue(visibleTexts(list).contains("Drink water"))
    }
}
