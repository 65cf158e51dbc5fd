// Stand-in for Material's CollapsingToolbarLayout: a FrameLayout that keeps its title colours.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CollapsingToolbarLayout extends FrameLayout {
    private int expandedTitleColor;

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpandedTitleColor(int color) {
        expandedTitleColor = color;
    }
}
