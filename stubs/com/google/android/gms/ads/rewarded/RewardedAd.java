/* Stand-in for the Google Mobile Ads SDK's RewardedAd, which no registry here serves: a load
 * succeeds for a non-blank ad unit id; show reports the ad shown, grants its reward, then reports
 * it dismissed, once per ad. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdStandIn;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd extends FullScreenAdStandIn {
    private final RewardItem rewardItem = new RewardItem(1, "reward");

    private RewardedAd() {}

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
        load(adUnitId, () -> callback.onAdLoaded(new RewardedAd()), callback::onAdFailedToLoad);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        show(activity, () -> {
            if (listener != null) listener.onUserEarnedReward(rewardItem);
        });
    }
}
