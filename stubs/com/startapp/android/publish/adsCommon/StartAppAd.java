/*
 * showAd shows nothing, unlike the SDK.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

/** Stand-in for the StartApp ad SDK's ads: there is no ad server, so nothing is shown. */
public class StartAppAd {

    public static void showAd(Context context) {
    }
}
