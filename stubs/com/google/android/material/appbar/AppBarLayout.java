// Stand-in for Material's AppBarLayout: a vertical LinearLayout; e() expands or collapses it.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    private boolean expanded = true;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void e(boolean expanded, boolean animate, boolean force) {
        // Only the flag changes; animate and force are ignored and the bar never moves.
        this.expanded = expanded;
    }

    public void setExpanded(boolean expanded) {
        e(expanded, true, true);
    }

    public boolean isExpanded() {
        return expanded;
    }
}
