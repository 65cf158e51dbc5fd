// Stands in for AppCompat's SwitchCompat on the framework Switch, with its animated thumb position.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class SwitchCompat extends Switch {
    public float mThumbPosition;

    public SwitchCompat(Context context) {
        super(context);
    }

    public SwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setThumbPosition(float position) {
        mThumbPosition = position;
        invalidate();
    }
}
