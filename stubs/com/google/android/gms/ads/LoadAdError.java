/* Stand-in for the Google Mobile Ads SDK's LoadAdError, which no registry here serves. */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** The stand-ins' one load rule: a blank or missing ad unit id fails; any other loads. */
    static LoadAdError forAdUnitId(String adUnitId) {
        return adUnitId == null || adUnitId.trim().isEmpty()
                ? new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "The ad unit id is blank") : null;
    }
}
