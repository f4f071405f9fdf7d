/* Stand-in for the User Messaging Platform's ConsentInformation, which no registry here serves.
 * No consent form exists on this machine, so the consent status is "not required". */
package com.google.android.ump;

public final class ConsentInformation {
    private static final int NOT_REQUIRED = 1;
    private static final int OBTAINED = 3;
    private final int consentStatus = NOT_REQUIRED;

    ConsentInformation() {}

    public boolean canRequestAds() {
        return consentStatus == NOT_REQUIRED || consentStatus == OBTAINED;
    }
}
