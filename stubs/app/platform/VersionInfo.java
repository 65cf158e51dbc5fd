// Stands in for kotlin's platform implementation version (the Android SDK level it runs on).
package app.platform;

public final class VersionInfo {
    public static final Integer sdkInt = android.os.Build.VERSION.SDK_INT;

    private VersionInfo() {
    }
}
