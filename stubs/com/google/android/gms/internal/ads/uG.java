// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name.
package com.google.android.gms.internal.ads;

public class uG {
    // the pending buffers, the lock of secure queueing, the codec, the error slot and the flush condition
    public static final java.util.ArrayDeque<tG> g = new java.util.ArrayDeque<>();
    public static final Object h = new Object();
    public android.media.MediaCodec a;
    public java.util.concurrent.atomic.AtomicReference<RuntimeException> d;
    public Condition e;

    public static final class Condition {
        public synchronized void c() {
            notifyAll();
        }
    }
}
