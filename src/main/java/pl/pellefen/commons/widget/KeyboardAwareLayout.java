package pl.pellefen.commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that tells when the soft keyboard shows or hides: a height that shrinks by more
 * than a quarter of the screen means the keyboard came up.
 */
public abstract class KeyboardAwareLayout extends RelativeLayout {
    private boolean keyboardShown;

    public KeyboardAwareLayout(Context context) {
        super(context);
    }

    public KeyboardAwareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardAwareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract void onSoftKeyboardShown();

    public abstract void onSoftKeyboardHidden();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldh == 0) {
            return;
        }
        int threshold = getResources().getDisplayMetrics().heightPixels / 4;
        if (!keyboardShown && oldh - h > threshold) {
            keyboardShown = true;
            onSoftKeyboardShown();
        } else if (keyboardShown && h - oldh > threshold) {
            keyboardShown = false;
            onSoftKeyboardHidden();
        }
    }
}
