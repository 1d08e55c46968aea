package com.tordevia.imcommon;

/**
 * 生成的BuildConfig相关文件，无需关注
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tordevia.imcommon";
  public static final String BUILD_TYPE = "release";
}
