/*
 * addTestDevice drops the id, which the SDK would record.
 */
package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's ad request: it carries nothing to a server. */
public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
