// Stands in for Compose composition locals of the screen density and the window size.
package app.platform;

import android.content.Context;
import android.util.DisplayMetrics;
import kotlin.jvm.functions.Function0;

public final class LocalKeys {
    public static final Object density = runtime.CompositionLocalKey.of((Function0<Object>) () -> new app.unit.ScreenDensity(metrics().density));
    /** The window's size, read from the display (a window that is never folded or resized). */
    public static final Object windowState = runtime.CompositionLocalKey.of((Function0<Object>) LocalKeys::window);
    private static WindowSizeHolder window;

    private LocalKeys() {
    }

    static synchronized WindowSizeHolder window() {
        if (window == null) {
            window = new WindowSizeHolder();
            window.initialSize = () -> new app.unit.PackedSize(((long) metrics().widthPixels << 32) | (metrics().heightPixels & 0xffffffffL));
        }
        return window;
    }

    static DisplayMetrics metrics() {
        Context context = runtime.Composer.current().context;
        return context.getResources().getDisplayMetrics();
    }
}
