// Stands in for AndroidX core's ViewCompat: hands on to the framework View.
package androidx.core.view;

import android.view.View;
import android.view.WindowInsetsAnimation;

public class ViewCompat {
    protected ViewCompat() {}

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) ->
                listener.onApplyWindowInsets(v, WindowInsetsCompat.toWindowInsetsCompat(insets, v)).toWindowInsets());
    }

    /** Takes a framework animation callback; other callbacks are not run. */
    public static void setWindowInsetsAnimationCallback(View view, Object callback) {
        if (callback == null || callback instanceof WindowInsetsAnimation.Callback) {
            view.setWindowInsetsAnimationCallback((WindowInsetsAnimation.Callback) callback);
        }
    }

    /** Takes a framework receive-content listener; other listeners are not run. */
    public static void setOnReceiveContentListener(View view, String[] mimeTypes, Object listener) {
        if (listener == null || listener instanceof android.view.OnReceiveContentListener) {
            view.setOnReceiveContentListener(mimeTypes, (android.view.OnReceiveContentListener) listener);
        }
    }

    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }

    public static void setElevation(View view, float elevation) {
        view.setElevation(elevation);
    }
}
