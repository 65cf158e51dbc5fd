// Stands in for androidx.core's IntentCompat.getParcelableExtra under a renamed member.
package compat;

import android.content.Intent;
import android.os.Parcelable;

public final class IntentCompat {
    private IntentCompat() {
    }

    public static <T extends Parcelable> T getParcelable(Intent intent, String name, Class<T> type) {
        return ExtrasCompat.getParcelableExtra(intent, name, type);
    }
}
