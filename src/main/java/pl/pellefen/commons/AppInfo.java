package pl.pellefen.commons;

/** The installed version of the app. */
public final class AppInfo {
    public final String version;
    public final long versionCode;

    public AppInfo(String version, long versionCode) {
        this.version = version;
        this.versionCode = versionCode;
    }
}
