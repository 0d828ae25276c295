package com.dratelin.profile;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dratelin.profile";
  @Deprecated
  public static final String APPLICATION_ID = "com.dratelin.profile";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "productionTaleemnawe";
  public static final int VERSION_CODE = 102;
  public static final String VERSION_NAME = "6.3.6-production-taleemnawe";
  // Field from product flavor: production
  public static final String FLAVOR_configuration = "production";
  // Field from product flavor: taleemnawe
  public static final String FLAVOR_client = "taleemnawe";
  public static final String APP_TYPE = "dratelin";
  public static final String BUNDLE_ID = "com.app.dratelin.taleemnawe";
  public static final String APP_VERSION = "6.0.0";
}
