/*
 * Shares one Priority bound to the main thread's Looper, created when the class first initializes.
 */
package app.timing;

import app.handler.Priority;

import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

public final class MainThreadHandler extends Priority {

    public static final MainThreadHandler INSTANCE;

    static {
        Looper mainLooper = Looper.getMainLooper();
        // Throws if Android returns no main looper, so INSTANCE is never built with a null looper.
        Intrinsics.checkNotNullExpressionValue(mainLooper, "getMainLooper(...)");
        INSTANCE = new MainThreadHandler(mainLooper, 700, 4000);
    }

    public MainThreadHandler(Looper looper, int first, int second) {
        super(looper, first, second);
    }
}
