/*
 * Checks the generated navigation classes for the BMI and weight screens, and two scroll listeners
 * that report which item a LinearSnapHelper has centred. The BMI tests round-trip the float
 * argument through the action's arguments, a Bundle and a SavedStateHandle, and expect
 * IllegalArgumentException when it is missing or null. The snap tests build a measured and
 * laid-out horizontal list so the helper has views to centre. They scroll it by hand, call
 * onScrollStateChanged directly, and record each callback as text in order.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.R
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.bmi.ui.fragments.BMIResultFragmentArgs
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.bmi.ui.fragments.InputBMIDetailFragmentDirections
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.sleeptracker.interfaces.OnSnapPositionChangeListener
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.sleeptracker.interfaces.OnSnapPositionChangeListenerAT
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.sleeptracker.utils.SnapOnScrollListener
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.sleeptracker.utils.SnapOnScrollListenerAT
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.modules.weight_tracker.ui.fragments.WeightTrackRecordFragmentDirections

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NavigationAndSnapTest {

    @Test
    fun bmiActionCarriesTheBmiThatTheResultArgsReadBack() {
        // The action's bundle is read back through the result args, so both generated classes must
        // use the same key; the toBundle check below pins that key as bmi.
        val action = InputBMIDetailFragmentDirections.actionInputBMIDetailFragmentToBMIResultFragment(17.5f)
        assertEquals(R.id.action_inputBMIDetailFragment_to_BMIResultFragment, action.actionId)
        assertEquals(17.5f, BMIResultFragmentArgs.fromBundle(action.arguments).bmi)
        val handle = BMIResultFragmentArgs(21f).toSavedStateHandle()
        assertEquals(21f, BMIResultFragmentArgs.fromSavedStateHandle(handle).bmi)
        assertEquals(21f, BMIResultFragmentArgs(21f).toBundle().getFloat("bmi"))
    }

    @Test
    fun resultArgsRefuseAMissingOrNullBmi() {
        // An empty Bundle or handle has no bmi key. A null stored under the key is refused too, so
        // the argument cannot come back as null.
        assertThrows(IllegalArgumentException::class.java) { BMIResultFragmentArgs.fromBundle(Bundle()) }
        assertThrows(IllegalArgumentException::class.java) { BMIResultFragmentArgs.fromSavedStateHandle(SavedStateHandle()) }
        val nullBmi = SavedStateHandle().apply { set<Float?>("bmi", null) }
        assertThrows(IllegalArgumentException::class.java) { BMIResultFragmentArgs.fromSavedStateHandle(nullBmi) }
    }

    @Test
    fun weightActionCarriesItsIdAndNoArguments() {
        val action = WeightTrackRecordFragmentDirections.actionWeightTrackRecordFragmentToWeightInputFragment()
        assertEquals(R.id.action_weightTrackRecordFragment_to_weightInputFragment, action.actionId)
        assertTrue(action.arguments.isEmpty)
    }

    /** A laid-out horizontal list of 100 px items, 500 px wide, snapping to the centre. */
    private fun snappingList(): Pair<RecyclerView, LinearSnapHelper> {
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.HORIZONTAL, false)
        // Thirty blank 100 px views give room to scroll past several positions; binding does
        // nothing because only positions matter.
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 30
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(100, 100) }) {}
        }
        // The list is never attached to a window, so without this manual measure and layout no
        // children would exist and the snap helper would find nothing to centre.
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 500, 100)
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(list)
        return list to snapHelper
    }

    @Test
    fun snapListenerReportsChangesWhileScrollingAndEveryIdle() {
        val (list, snapHelper) = snappingList()
        val calls = mutableListOf<String>()
        // The behaviour given here is handed back unchanged in every callback, so AWAKE_TIME
        // appears in each recorded string.
        val listener = SnapOnScrollListener(snapHelper, time = SnapOnScrollListener.Behavior.AWAKE_TIME,
            onSnapPositionChangeListener = object : OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int, time: SnapOnScrollListener.Behavior) { calls += "scroll $position $time" }
                override fun onSnapPositionChangeIdle(position: Int, time: SnapOnScrollListener.Behavior) { calls += "idle $position $time" }
            })
        list.addOnScrollListener(listener)

        // After 300 px the view centre, 250, sits at content offset 550, inside item 5 (500 to
        // 600). One scroll callback is recorded for that change. The further 10 px moves it to
        // 560, still item 5, so nothing more is recorded.
        list.scrollBy(300, 0)
        list.scrollBy(10, 0)
        // Idle is delivered by hand twice, and the position is reported on each idle call even
        // though it has not changed.
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE)
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE)

        assertEquals(listOf("scroll 5 AWAKE_TIME", "idle 5 AWAKE_TIME", "idle 5 AWAKE_TIME"), calls)
    }

    @Test
    fun atSnapListenerReportsThroughItsOwnListener() {
        val (list, snapHelper) = snappingList()
        val calls = mutableListOf<String>()
        // No behaviour is passed, and every callback reports SLEEP_TIME, so that is what this
        // listener uses when none is given.
        val listener = SnapOnScrollListenerAT(snapHelper, onSnapPositionChangeListener = object : OnSnapPositionChangeListenerAT {
            override fun onSnapPositionChangeAT(position: Int, time: SnapOnScrollListenerAT.BehaviorAT) { calls += "scroll $position $time" }
            override fun onSnapPositionChangeATIdle(position: Int, time: SnapOnScrollListenerAT.BehaviorAT) { calls += "idle $position $time" }
        })
        list.addOnScrollListener(listener)

        // Scrolling 100 px puts the centre at offset 350, inside item 3.
        list.scrollBy(100, 0)
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE)

        assertEquals(listOf("scroll 3 SLEEP_TIME", "idle 3 SLEEP_TIME"), calls)
    }
}
