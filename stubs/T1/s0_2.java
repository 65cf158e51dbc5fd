// Stand-in for androidx WindowInsetsCompat.Impl (shrunk name): f is getInsets(typeMask), m is inset(left, top, right, bottom).
package T1;

import android.view.WindowInsets;

public class s0_2 {
    public final WindowInsets insets;

    public s0_2(WindowInsets insets) {
        this.insets = insets;
    }

    public L1.b_2 f(int typeMask) {
        return L1.b_2.of(insets.getInsets(typeMask));
    }

    public v0_2 m(int left, int top, int right, int bottom) {
        return new v0_2(insets.inset(left, top, right, bottom));
    }
}
