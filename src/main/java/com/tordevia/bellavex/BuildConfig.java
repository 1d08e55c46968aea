package com.tordevia.bellavex;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tordevia.bellavex";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "oppo";
  public static final int VERSION_CODE = 1002;
  public static final String VERSION_NAME = "1.0.2";
  public static final String BUILD_HASH = "49b3c869";
  public static final String BUILD_TIME = "09291147";
  public static final String BUILD_NUMBER = "09291147";
}
