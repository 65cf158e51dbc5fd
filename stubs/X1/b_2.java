// Stand-in for AndroidX's EdgeEffectCompat before API 31 (shrunk name): a is onPull.
package X1;

import android.widget.EdgeEffect;

public final class b_2 {
    public static void a(EdgeEffect effect, float deltaDistance, float displacement) {
        effect.onPull(deltaDistance, displacement);
    }
}
