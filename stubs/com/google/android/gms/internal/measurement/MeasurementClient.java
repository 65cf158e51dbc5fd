// Stand-in for the measurement client inside Firebase Analytics, under its other name.
package com.google.android.gms.internal.measurement;

public final class MeasurementClient extends k0_2 {
    public void enqueue(Runnable call) {
        b(call);
    }
}
