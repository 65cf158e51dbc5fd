// Stand-in for Firebase Analytics' log-event call: keeps the event on the device.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

public final class X_2 implements Runnable {
    private final String name;
    private final Bundle params;

    public X_2(k0_2 client, String origin, String name, Bundle params, boolean immediate, int kind) {
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        Log.d("FA", "Logging event: " + name + (params == null ? "" : " " + params));
    }
}
