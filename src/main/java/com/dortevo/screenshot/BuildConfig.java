package com.dortevo.screenshot;

@SuppressWarnings("JavaDoc")
public final class BuildConfig {

    /**
     * Boolean to determine whether the release is debug or not.
     */
    public static final boolean DEBUG = false;

    /**
     * The application package name.
     */
    @Deprecated
    public static final String APPLICATION_ID = "com.dortevo.screenshot";

    /**
     * The name of the build type used to generate this release.
     */
    public static final String BUILD_TYPE = "release";

    /**
     * The name of the flavor used to generate this release.
     */
    public static final String FLAVOR = "productionExampleclient";

    /**
     * The version code of this release.
     */
    public static final int VERSION_CODE = 102;

    /**
     * The version name of this release.
     */
    public static final String VERSION_NAME = "6.3.6-production-exampleclient";

    /**
     * The name of the configuration used to generate this release.
     */
    public static final String FLAVOR_configuration = "production";

    /**
     * The name of the client used to generate this release.
     */
    public static final String FLAVOR_client = "exampleclient";

    /**
     * The application bundle id of the current release.
     */
    public static final String BUNDLE_ID = "com.app.dratelin.exampleclient";

    /**
     * The application version of the current release.
     */
    public static final String APP_VERSION = "6.0.0";

    /**
     * The application type of the current release.
     */
    public static final String APP_TYPE = "dratelin";

    /**
     * Application's package name that will be used as resources package name.
     */
    public static final String LIBRARY_PACKAGE_NAME = "com.dortevo.screenshot";

}
