package com.dratelin.mailbox;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  @Deprecated
  public static final String APPLICATION_ID = "com.dratelin.mailbox";

  public static final String BUNDLE_ID = "com.app.dratelin.taleemnawe";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "productionTaleemnawe";

  public static final String APP_TYPE = "dratelin";

  public static final int VERSION_CODE = 102;

  public static final String VERSION_NAME = "6.3.6-production-taleemnawe";

  public static final String APP_VERSION = "6.0.0";

  // Fields from product flavor: taleemnawe
  public static final String FLAVOR_client = "taleemnawe";

  // Fields from product flavor: production
  public static final String FLAVOR_configuration = "production";

  // Fields from the variant
  public static final String LIBRARY_PACKAGE_NAME = "com.dratelin.mailbox";
}
