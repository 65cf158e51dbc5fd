// Stand-in for androidx WindowInsetsCompat (shrunk name) over the framework insets: a is its Impl; e is insetInsets.
package T1;

import android.view.WindowInsets;

public class v0_2 {
    public final s0_2 a;

    public v0_2(WindowInsets insets) {
        this.a = new s0_2(insets);
    }

    public WindowInsets toPlatform() {
        return a.insets;
    }

    // the insets reduced by the given amounts on each side, none below zero
    public static L1.b_2 e(L1.b_2 insets, int left, int top, int right, int bottom) {
        return L1.b_2.b(Math.max(0, insets.a - left), Math.max(0, insets.b - top), Math.max(0, insets.c - right), Math.max(0, insets.d - bottom));
    }
}
