package belvivex.com;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String APPLICATION_ID = "belvivex.com";
    public static final String BUILD_TYPE = "debug";
    public static final int VERSION_CODE = 411;
    public static final String VERSION_NAME = "4.1.1";
}
