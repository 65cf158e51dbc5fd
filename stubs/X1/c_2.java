// Stand-in for AndroidX's EdgeEffectCompat on API 31+ (shrunk name): b is getDistance, c onPullDistance.
package X1;

import android.widget.EdgeEffect;

public final class c_2 {
    public static float b(EdgeEffect effect) {
        return effect.getDistance();
    }

    public static float c(EdgeEffect effect, float deltaDistance, float displacement) {
        return effect.onPullDistance(deltaDistance, displacement);
    }
}
