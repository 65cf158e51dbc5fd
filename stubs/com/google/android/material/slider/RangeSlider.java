// Stand-in for Material Components's RangeSlider: a slider with several thumbs.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;

public class RangeSlider extends c6.c_2 {
    public RangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
