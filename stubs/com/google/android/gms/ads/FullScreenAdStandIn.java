/* Part of the stand-in Google Mobile Ads SDK, which no registry here serves: what the interstitial
 * and rewarded stand-ins share. A load succeeds for a non-blank ad unit id; show reports the ad
 * shown, then dismissed, once per ad. Everything answers on the main looper. */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public abstract class FullScreenAdStandIn {
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    protected static void load(String adUnitId, Runnable onLoaded, Consumer<LoadAdError> onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LoadAdError error = LoadAdError.forAdUnitId(adUnitId);
            if (error != null) {
                onFailed.accept(error);
            } else {
                onLoaded.run();
            }
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    /** whileShown runs between the shown and the dismissed report (a rewarded ad grants its reward there). */
    protected void show(Activity activity, Runnable whileShown) {
        boolean reused = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback != null
                    ? fullScreenContentCallback : new FullScreenContentCallback() {};
            if (reused) {
                callback.onAdFailedToShowFullScreenContent(new AdError(FullScreenContentCallback.ERROR_CODE_AD_REUSED, "The ad has already been shown"));
            } else if (activity == null || activity.isFinishing()) {
                callback.onAdFailedToShowFullScreenContent(new AdError(FullScreenContentCallback.ERROR_CODE_APP_NOT_FOREGROUND, "No activity to show the ad in"));
            } else {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
                whileShown.run();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
