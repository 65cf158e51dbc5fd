// Stands in for Jetpack WindowManager's sidecar version lookup; this device reports none.
package app.sidecar;

import app.extension.ApiVersion;

public final class SidecarVersions {
    private SidecarVersions() {
    }

    public static ApiVersion current() {
        return null;
    }
}
