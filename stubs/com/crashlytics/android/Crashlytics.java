package com.crashlytics.android;

/**
 * Stand-in for the Crashlytics kit of Fabric (a crash-report service, not served): a kit that
 * reports nothing.
 */
public class Crashlytics {
}
