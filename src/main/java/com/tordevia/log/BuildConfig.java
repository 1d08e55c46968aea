package com.tordevia.log;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.tordevia.log";
  public static final String BUILD_TYPE = "release";
}
