// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name.
package com.google.android.gms.internal.ads;

public class ut {
    // keeps the first error
    public static void i(java.util.concurrent.atomic.AtomicReference<RuntimeException> slot, RuntimeException error) {
        slot.compareAndSet(null, error);
    }
}
