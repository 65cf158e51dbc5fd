// Stands in for AndroidX core's NestedScrollView on the framework ScrollView.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.OverScroller;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {
    public final OverScroller d = new OverScroller(getContext());

    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getVerticalScrollFactorCompat() {
        return getVerticalScrollFactor();
    }

    /** fling */
    public void j(int velocityY) {
        fling(velocityY);
    }
}
