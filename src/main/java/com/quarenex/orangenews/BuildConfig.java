package com.quarenex.orangenews;

/** Build constants (Gradle generates this class; the Maven build keeps it here). */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.quarenex.orangenews";
    /** true in the test environment build: analytics and crash reports stay off */
    public static final boolean isEnvDebug = true;
}
