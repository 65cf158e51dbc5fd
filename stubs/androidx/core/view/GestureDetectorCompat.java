// Stands in for AndroidX core's GestureDetectorCompat: hands on to the framework GestureDetector.
package androidx.core.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Has no isLongpressEnabled() getter, which the AndroidX class offers.
 */
public final class GestureDetectorCompat {
    private final GestureDetector detector;

    public GestureDetectorCompat(Context context, GestureDetector.OnGestureListener listener) {
        detector = new GestureDetector(context, listener);
    }

    public GestureDetectorCompat(Context context, GestureDetector.OnGestureListener listener, android.os.Handler handler) {
        detector = new GestureDetector(context, listener, handler);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    public void setIsLongpressEnabled(boolean enabled) {
        detector.setIsLongpressEnabled(enabled);
    }
}
