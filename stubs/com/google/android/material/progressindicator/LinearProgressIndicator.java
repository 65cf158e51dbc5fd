// Stand-in for Material's LinearProgressIndicator: a horizontal ProgressBar that shows after a
// delay (d ms, through the runnable j) and hides with b().
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

public class LinearProgressIndicator extends ProgressBar {
    public int d;
    public final Runnable j = () -> setVisibility(View.VISIBLE);

    public LinearProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void show() {
        if (d <= 0) {
            j.run();
        } else {
            removeCallbacks(j);
            postDelayed(j, d);
        }
    }

    public void hide() {
        b();
    }

    public void b() {
        removeCallbacks(j);
        setVisibility(View.INVISIBLE);
    }
}
