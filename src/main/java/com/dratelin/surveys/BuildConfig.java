package com.dratelin.surveys;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APP_TYPE = "dratelin";

  public static final String BUNDLE_ID = "com.app.dratelin.taleemnawe";

  public static final String APP_VERSION = "6.0.0";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "productionTaleemnawe";

  public static final int VERSION_CODE = 102;

  public static final String VERSION_NAME = "6.3.6-production-taleemnawe";

  public static final String FLAVOR_configuration = "production";

  public static final String FLAVOR_client = "taleemnawe";

  @Deprecated
  public static final String APPLICATION_ID = "com.dratelin.surveys";

  public static final String LIBRARY_PACKAGE_NAME = "com.dratelin.surveys";
}
