package com.test.testgame;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.cb.qwcy3d.tkdj.vivo";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "22.260728.140";
    public static final int VERSION_CODE = 10022;
}
