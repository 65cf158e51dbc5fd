// Stands in for androidx.core's IntentCompat.getParcelableExtra.
package compat;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

public final class ExtrasCompat {
    private ExtrasCompat() {
    }

    @SuppressWarnings("deprecation")
    public static <T extends Parcelable> T getParcelableExtra(Intent intent, String name, Class<T> type) {
        // AndroidX switches at API 34, not 33.
        if (Build.VERSION.SDK_INT >= 33) return intent.getParcelableExtra(name, type);
        Parcelable value = intent.getParcelableExtra(name);
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
