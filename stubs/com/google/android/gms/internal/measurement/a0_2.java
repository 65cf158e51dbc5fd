// Stand-in for Firebase Analytics' set-user-id call: keeps the id on the device.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class a0_2 implements Runnable {
    private final String userId;

    public a0_2(k0_2 client, String userId, int kind) {
        this.userId = userId;
    }

    @Override
    public void run() {
        Log.d("FA", "Setting user id: " + userId);
    }
}
