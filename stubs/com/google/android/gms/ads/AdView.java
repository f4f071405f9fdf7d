/* Stand-in for the Google Mobile Ads SDK's AdView, which no registry here serves: a load succeeds
 * for a non-blank ad unit id and then shows a "Test Ad" banner of the set size. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private Runnable pendingLoad;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** The result comes on the main looper, so a listener set right after this call hears it. */
    public void loadAd(AdRequest request) {
        if (adSize == null) throw new IllegalStateException("The ad size must be set before loadAd is called.");
        if (pendingLoad != null) handler.removeCallbacks(pendingLoad);
        pendingLoad = () -> {
            pendingLoad = null;
            LoadAdError error = LoadAdError.forAdUnitId(adUnitId);
            if (error != null) {
                if (adListener != null) adListener.onAdFailedToLoad(error);
                return;
            }
            TextView label = new TextView(getContext());
            label.setText("Test Ad");
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.BLACK);
            label.setBackgroundColor(0xFFFFE082);
            float density = getResources().getDisplayMetrics().density;
            removeAllViews();
            addView(label, new LayoutParams((int) (adSize.getWidth() * density), (int) (adSize.getHeight() * density)));
            if (adListener != null) adListener.onAdLoaded();
        };
        handler.post(pendingLoad);
    }

    /** Holds back a load still pending until resume. */
    public void pause() {
        if (pendingLoad != null) handler.removeCallbacks(pendingLoad);
    }

    public void resume() {
        if (pendingLoad != null) handler.post(pendingLoad);
    }

    public void destroy() {
        pause();
        pendingLoad = null;
        adListener = null;
        removeAllViews();
    }
}
