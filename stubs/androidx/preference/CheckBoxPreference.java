// Stands in for AndroidX's CheckBoxPreference.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Unlike AndroidX, the shorter constructors apply no default style attribute.
 */
public class CheckBoxPreference extends TwoStatePreference {
    public CheckBoxPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CheckBoxPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public CheckBoxPreference(Context context) {
        this(context, null);
    }
}
