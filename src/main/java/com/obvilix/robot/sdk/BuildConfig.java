package com.obvilix.robot.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.obvilix.robot.sdk";
  public static final String PLATFORM_NAME = "rkplatform";
  public static final boolean FEATURE_DO_CONFIG = true;
  public static final String PRODUCT_NAME = "xiaoyong";
  public static final String VERSION_SUFFIX = "_armV7";
  public static final String LOG_MODE_SUFFIX = "_dotestlog_";
  public static final String LOG_MODE_KEY = "xiaoyong_armV7_dotestlog_";
  public static final String WAKEUP_MODE = "continuous";
  public static final String MODEL = "Y1X8_YOS4";
  public static final String SN_PREFIX = "RK3399_YYD_XIAOYONG_Y148_YOS4_6MIC_HARD_AU_SFT_";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
