// Stands in for Jetpack WindowManager's sidecar adapter; this device has no sidecar, so it never validates.
package app.sidecar;

import android.content.Context;

public final class SidecarCompat {
    public final Context context;

    public SidecarCompat(Context context) {
        this.context = context;
    }

    public boolean validate() {
        return false;
    }
}
