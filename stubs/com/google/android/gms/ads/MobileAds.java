/*
 * initialize ignores its arguments.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): there is no ad server. */
public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
