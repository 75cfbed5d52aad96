/*
 * Empty callbacks, as in the SDK.
 */
package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's ad listener; the stand-in ads never call it. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
