// Stands in for androidx.core's ActivityCompat.setLocusContext.
package compat;

import android.app.Activity;
import android.content.LocusId;
import android.os.Build;

public final class ApiCompat {
    private ApiCompat() {
    }

    public static void setLocusContext(Activity activity, LocusId locusId) {
        if (Build.VERSION.SDK_INT >= 30) activity.setLocusContext(locusId, null);
    }
}
