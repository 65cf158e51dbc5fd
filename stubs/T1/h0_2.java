// Stand-in for androidx WindowInsetsAnimationCompat (shrunk name) over the framework animation.
package T1;

import android.view.WindowInsetsAnimation;

public class h0_2 {
    public final WindowInsetsAnimation animation;

    public h0_2(WindowInsetsAnimation animation) {
        this.animation = animation;
    }
}
