/*
 * Main-thread helpers: a Handler that posts to the main looper, and a check that compares the
 * calling thread's looper with the main looper.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

public abstract class MainThreads {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static boolean isMainThread() {
        return Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper());
    }
}
