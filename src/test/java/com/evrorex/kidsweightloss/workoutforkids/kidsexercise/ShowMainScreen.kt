package com.evrorex.kidsweightloss.workoutforkids.kidsexercise

import androidx.recyclerview.widget.RecyclerView

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.TipsDetailEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.TipsEntity
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.viewmodels.TipDetailViewModel
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.viewmodels.TipsViewModel

import kotlinx.coroutines.runBlocking

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The README's start command (not part of `mvn test`): adds the tip given in -Dtip (and its
 * detail in -Ddetail) through the view models, starts the app and prints MainActivity's screen,
 * then the screen after a click on the first tip.
 */
@RunWith(RobolectricTestRunner::class)
class ShowMainScreen {
    @Test
    fun show() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            TipsViewModel(app).addTip(TipsEntity(title = System.getProperty("tip", "Drink water"), image = "tips/water.png"))
            TipDetailViewModel(app).addTipDetail(
                TipsDetailEntity(tipId = 1, title = "Why", description = System.getProperty("detail", "Water keeps you going."), image = "tips/glass.png")
            )
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        idleUntil { list.childCount > 0 }
        println("=== MainActivity: ${activity.title}")
        visibleTexts(activity.window.decorView).forEach { println("| $it") }
        list.getChildAt(0).performClick()
        idleUntil { false }
        println("=== after a click on the first tip")
        visibleTexts(activity.window.decorView).forEach { println("| $it") }
        closeDatabase()
    }
}
