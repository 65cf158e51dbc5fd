// Stands in for an AndroidX helper (shrunk name) that reads the typed STREAM extras of an intent (API 33+).
package androidx.activity;

import android.content.Intent;
import android.net.Uri;
import java.util.ArrayList;

public final class n_2 {
    private n_2() {}

    public static Object A(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    }

    public static ArrayList<Uri> q(Intent intent) {
        return intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class);
    }
}
