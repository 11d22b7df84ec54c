package com.brinotia.wooparoohelper;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.brinotia.wooparoohelper";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 64400;
    public static final String VERSION_NAME = "6.4.4";
}
