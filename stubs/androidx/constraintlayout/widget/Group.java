// Stands in for ConstraintLayout's Group: its visibility is applied to the sibling views it names.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class Group extends View {
    private final String[] referenced;

    public Group(Context context, AttributeSet attrs) {
        super(context, attrs);
        String ids = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "constraint_referenced_ids");
        referenced = ids == null || ids.isEmpty() ? new String[0] : ids.split(",");
        super.setVisibility(GONE);
    }

    /**
     * The Group's own visibility stays GONE, and calls made before it has a parent are dropped;
     * ConstraintLayout's Group keeps the value.
     */
    @Override
    public void setVisibility(int visibility) {
        if (referenced != null && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (String name : referenced) {
                int id = getResources().getIdentifier(name.trim(), "id", getContext().getPackageName());
                View v = id != 0 ? parent.findViewById(id) : null;
                if (v != null) v.setVisibility(visibility);
            }
        }
    }
}
