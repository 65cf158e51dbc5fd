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

    /** Takes a framework receive-content listener, or a compat one (T1.r_2) run over ContentInfoCompat. */
    public static void setOnReceiveContentListener(View view, String[] mimeTypes, Object listener) {
        if (listener instanceof T1.r_2) {
            T1.r_2 compat = (T1.r_2) listener;
            view.setOnReceiveContentListener(mimeTypes, (v, payload) -> {
                T1.g_2 rest = compat.a(v, new T1.g_2(new T1.e_2(payload)));
                return rest == null ? null : (android.view.ContentInfo) rest.a.p();
            });
            return;
        }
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
