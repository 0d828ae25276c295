package com.calrolix.behaviours;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.calrolix.behaviours";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "productionNorthwind";
  public static final int VERSION_CODE = 102;
  public static final String VERSION_NAME = "6.3.6-production-northwind";
  public static final String APP_TYPE = "dratelin";
  public static final String APP_VERSION = "6.0.0";
  public static final String BUNDLE_ID = "com.app.dratelin.northwind";
  public static final String LIBRARY_PACKAGE_NAME = "com.calrolix.behaviours";
  public static final String FLAVOR_client = "northwind";
  public static final String FLAVOR_configuration = "production";
}
