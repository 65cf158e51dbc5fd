// Stand-in for the transition library's view-bounds holder: the corners set so far and how often each was set.
package app.transitions;

import android.view.View;

public class BoundsTracker {
    public final View view;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int topLeftCalls;
    public int bottomRightCalls;

    public BoundsTracker(View view) {
        this.view = view;
    }
}
