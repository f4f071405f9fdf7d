/* Stand-in for the User Messaging Platform's ConsentInformation, which no registry here serves.
 * No consent form exists on this machine: consent is not required, so ads may be requested. */
package com.google.android.ump;

public final class ConsentInformation {
    ConsentInformation() {}

    public boolean canRequestAds() {
        return true;
    }
}
