/*
 * Always null; the library returns a configured prefix.
 */
package com.commonsware.cwac.provider;

/**
 * Stand-in for CWAC-Provider's StreamProvider (not served). This build declares no such provider,
 * so no authority has a URI prefix.
 */
public class StreamProvider {

    public static String getUriPrefix(String authority) {
        return null;
    }
}
