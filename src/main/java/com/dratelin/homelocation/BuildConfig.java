package com.dratelin.homelocation;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "com.dratelin.homelocation";
  /**
   * @deprecated APPLICATION_ID is misleading in libraries. For the library package name use LIBRARY_PACKAGE_NAME
   */
  @Deprecated
  public static final String APPLICATION_ID = "com.dratelin.homelocation";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "productionNorthbrook";
  public static final int VERSION_CODE = 102;
  public static final String VERSION_NAME = "6.3.6-production-northbrook";
  public static final String FLAVOR_configuration = "production";
  public static final String FLAVOR_client = "northbrook";
  public static final String BUNDLE_ID = "com.app.dratelin.northbrook";
  public static final String APP_TYPE = "dratelin";
  public static final String APP_VERSION = "6.0.0";
}
