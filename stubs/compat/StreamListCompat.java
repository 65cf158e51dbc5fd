// Stands in for androidx.core's IntentCompat.getParcelableArrayListExtra(EXTRA_STREAM).
package compat;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public final class StreamListCompat {
    private StreamListCompat() {
    }

    public static ArrayList<Uri> getStreamList(Intent intent) {
        return intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class);
    }
}
