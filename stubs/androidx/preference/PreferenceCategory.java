// Stands in for AndroidX's PreferenceCategory: a titled group.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class PreferenceCategory extends PreferenceGroup {
    public PreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int defaultLayout() {
        return android.R.layout.simple_list_item_1;
    }
}
