// Stand-in for Firebase Analytics' set-user-property call: keeps the property on the device.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class UserPropertyTask implements Runnable {
    private final String name;
    private final Object value;

    public UserPropertyTask(k0_2 client, String origin, String name, Object value, boolean immediate, int kind) {
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        Log.d("FA", "Setting user property: " + name + " = " + value);
    }
}
