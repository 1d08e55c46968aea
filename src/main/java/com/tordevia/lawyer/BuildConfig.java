package com.tordevia.lawyer;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.tordevia.lawyer";

  public static final String BUILD_TYPE = "release";
}
