// Stand-in for Compose's AndroidPath (shrunk name): a is the platform path, b its scratch rect; the statics add an outline path (a), a rect (b) or a rounded rect (c); f combines two paths.
package E0;

import android.graphics.Path;
import android.graphics.RectF;

public class h_2 {
    public final Path a = new Path();
    public RectF b;

    public static void a(h_2 path, h_2 other) {
        path.a.addPath(other.a);
    }

    public static void b(h_2 path, geometry.Rect rect) {
        path.a.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CCW);
    }

    public static void c(h_2 path, geometry.RoundRect rect) {
        path.a.addRoundRect(rect.left, rect.top, rect.right, rect.bottom, rect.radiusX, rect.radiusY, Path.Direction.CCW);
    }

    // translate(offset)
    public void h(long offset) {
        a.offset(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
    }

    // op 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference
    public boolean f(h_2 first, h_2 second, int op) {
        return a.op(first.a, second.a, Path.Op.values()[op]);
    }
}
