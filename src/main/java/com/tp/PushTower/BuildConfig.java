package com.tp.PushTower;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.tp.PushTower";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.58";
    public static final int VERSION_CODE = 6;
}
