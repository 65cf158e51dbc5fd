// Stand-in for Material's contiguous indeterminate-progress animator: the state its animated property writes.
package app.progress;

import android.view.animation.Interpolator;

import java.util.ArrayList;

public class ContiguousIndicatorAnimator {
    public float animationFraction;
    public final ArrayList<IndicatorSegment> activeIndicators = new ArrayList<>();
    public Interpolator interpolator;
    public boolean dirtyColors;
    public IndicatorSpec spec;
    public int colorIndex;
    public Object drawable;
}
