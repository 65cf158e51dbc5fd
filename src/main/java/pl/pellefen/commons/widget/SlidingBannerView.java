package pl.pellefen.commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner panel that slides in from the bottom edge and out again. */
public class SlidingBannerView extends FrameLayout {
    private boolean opened;

    public SlidingBannerView(Context context) {
        super(context);
    }

    public SlidingBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isOpened() {
        return opened;
    }

    public void open() {
        opened = true;
        animate().translationY(0f).start();
    }

    public void close() {
        opened = false;
        animate().translationY(getHeight()).start();
    }
}
