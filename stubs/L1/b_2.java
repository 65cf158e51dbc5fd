// Stand-in for androidx.core.graphics.Insets (shrunk name): a left, b top, c right, d bottom; b(...) is of(...), c(platform insets) toCompatInsets.
package L1;

import android.graphics.Insets;

public final class b_2 {
    public static final b_2 e = new b_2(0, 0, 0, 0);

    public final int a;
    public final int b;
    public final int c;
    public final int d;

    private b_2(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public static b_2 b(int left, int top, int right, int bottom) {
        return left == 0 && top == 0 && right == 0 && bottom == 0 ? e : new b_2(left, top, right, bottom);
    }

    public static b_2 c(Insets insets) {
        return of(insets);
    }

    public static b_2 of(Insets insets) {
        return b(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets toPlatform() {
        return Insets.of(a, b, c, d);
    }
}
