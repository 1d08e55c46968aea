package com.tordevia.inquiresearch;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tordevia.inquiresearch";
  public static final String BUILD_TYPE = "release";
}
