package com.crashlytics.android;

/** Stand-in for the Crashlytics crash reporting kit (not served); Fabric takes it and does nothing. */
public class Crashlytics {
}
