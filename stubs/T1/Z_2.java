// Stand-in for androidx WindowInsetsAnimationCompat.Callback (shrunk name) over the framework callback:
// h is onStart, g onProgress, e onEnd.
package T1;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.List;

public class Z_2 extends WindowInsetsAnimation.Callback {
    public Z_2(int dispatchMode) {
        super(dispatchMode);
    }

    public void e(h0_2 animation) {
    }

    /**
     * Returns the insets unchanged in this stub, unlike AndroidX, where onProgress is abstract and
     * every callback must supply it.
     */
    public v0_2 g(v0_2 insets, List runningAnimations) {
        return insets;
    }

    public I9.c_2 h(h0_2 animation, I9.c_2 bounds) {
        return bounds;
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        I9.c_2 result = h(new h0_2(animation), new I9.c_2(7, L1.b_2.of(bounds.getLowerBound()), L1.b_2.of(bounds.getUpperBound())));
        return new WindowInsetsAnimation.Bounds(((L1.b_2) result.b).toPlatform(), ((L1.b_2) result.c).toPlatform());
    }

    @Override
    public final WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
        List<h0_2> animations = new ArrayList<>();
        for (WindowInsetsAnimation animation : runningAnimations) animations.add(new h0_2(animation));
        return g(new v0_2(insets), animations).toPlatform();
    }

    @Override
    public final void onEnd(WindowInsetsAnimation animation) {
        e(new h0_2(animation));
    }
}
