package com.aries.ui.view.tab;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    @Deprecated
    public static final String APPLICATION_ID = "com.aries.ui.view.tab";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 55;
    public static final String VERSION_NAME = "3.2.25";
    public static final String LIBRARY_PACKAGE_NAME = "com.aries.ui.view.tab";
}
