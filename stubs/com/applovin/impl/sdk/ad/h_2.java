// Stand-in for a class of the AppLovin SDK under its shrunk name: one class, many small callbacks
// chosen by kind (kind 13: a consent form that failed to load is not shown; kind 11: a view is padded
// by the system bars).
package com.applovin.impl.sdk.ad;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class h_2 implements UserMessagingPlatform.OnConsentFormLoadFailureListener, androidx.core.view.OnApplyWindowInsetsListener {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        android.util.Log.w("ConsentManager", "Consent form not loaded: " + formError.getMessage());
    }

    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(android.view.View view, androidx.core.view.WindowInsetsCompat insets) {
        if (kind == 11) {
            android.graphics.Insets bars = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars());
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        }
        return insets;
    }
}
