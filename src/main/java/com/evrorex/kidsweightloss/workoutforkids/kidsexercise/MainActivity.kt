/*
 * Hosts one RecyclerView that switches between two adapters: the tips list, fed by the tips view
 * model, and the details of one tip, opened by onItemClicked. The enabled flag of backToTips
 * records which screen is shown. While the list is up it is false, so Back keeps its default
 * behaviour. While details are up it is true, so Back rebuilds the list through showTips. The
 * latest tips, with a trailing ad slot, stay in the tips field so the list can be rebuilt without
 * asking the view model again.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise

import android.os.Bundle
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.adapters.TipDetailAdapter
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.adapters.TipsAdapter
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.ads.AdmobBannerAdsManager
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.ads.InterstitialAdsManager
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.interfaces.ItemClickListener
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.TipWithDetailModel
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.viewmodels.TipsViewModel

/**
 * The launcher: starts the ads, shows the banner and lists the tips; a tip opens its details, and
 * Back returns to the tips.
 */
class MainActivity : AppCompatActivity(), ItemClickListener {
    /*-----------------------------------------------------------------
             Global Variables
        ------------------------------------------------------------------ */
    private val bannerAdsManager = AdmobBannerAdsManager()
    /**
     * Set in onCreate before the observer or the Back callback can reach showTips, which uses it.
     */
    private lateinit var rvList: RecyclerView
    /**
     * Empty until the first emission, so a showTips call before then shows no rows.
     */
    private var tips: List<TipWithDetailModel> = emptyList()

    /**
     * Created disabled; onItemClicked enables it and showTips disables it again.
     */
    private val backToTips = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            showTips()
        }
    }

    /*-----------------------------------------------------------------
             Override Methods
        ------------------------------------------------------------------ */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        rvList = findViewById(R.id.rv_list)
        rvList.layoutManager = LinearLayoutManager(this)
        // Registered with the activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backToTips)

        InterstitialAdsManager.getInstance().initMobileAds(this, null)
        // The banner is requested into ll_banner inside ll_banner_parent, with the banner unit id
        // from resources.
        bannerAdsManager.loadBannerAd(
            this,
            findViewById<LinearLayout>(R.id.ll_banner),
            findViewById(R.id.ll_banner_parent),
            getString(R.string.banner_ad_id)
        )

        ViewModelProvider(this)[TipsViewModel::class.java].getTipsWithDetail().observe(this) { list ->
            // A trailing item with no tip data is a native ad slot.
            tips = if (list.isEmpty()) list else list + TipWithDetailModel(null, null)
            // While details are showing, only the stored list changes, and the new rows appear
            // when Back rebuilds them. Example: 3 tips arrive and tips holds 4 items, the last
            // with a null tip and null detail; an empty list stays empty, with no ad slot.
            if (!backToTips.isEnabled) showTips()
        }
    }

    override fun onItemClicked(position: Int, data: Any) {
        // The cast needs TipWithDetailModel data. An item without details, such as the trailing ad
        // slot, returns here and leaves the screen and Back unchanged.
        val details = (data as TipWithDetailModel).tipDetail ?: return
        backToTips.isEnabled = true
        // The same RecyclerView now shows the details; the tips adapter is dropped and rebuilt
        // later by showTips.
        rvList.adapter = TipDetailAdapter(details, this)
    }

    override fun onResume() {
        super.onResume()
        bannerAdsManager.resumeAdView()
    }

    override fun onPause() {
        // The banner is paused before super.onPause, resumed after super.onResume and destroyed
        // before super.onDestroy.
        bannerAdsManager.pauseAdView()
        super.onPause()
    }

    override fun onDestroy() {
        bannerAdsManager.destroyAdView()
        super.onDestroy()
    }

    private fun showTips() {
        backToTips.isEnabled = false
        rvList.adapter = TipsAdapter(tips, this, this)
    }
}
