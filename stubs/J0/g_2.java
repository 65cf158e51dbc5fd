// Stand-in for Compose's PathBuilder (shrunk name): a holds the path nodes, each recorded as its command
// code followed by its coordinates.
package J0;

import java.util.ArrayList;
import java.util.List;

public final class g_2 {
    public final List<float[]> a = new ArrayList<>();

    public g_2(int flags, boolean unused) {
    }

    private g_2 add(float code, float... values) {
        float[] node = new float[values.length + 1];
        node[0] = code;
        System.arraycopy(values, 0, node, 1, values.length);
        a.add(node);
        return this;
    }

    // close
    public g_2 g() {
        return add('Z');
    }

    // moveTo
    public g_2 p(float x, float y) {
        return add('M', x, y);
    }

    // lineTo
    public g_2 n(float x, float y) {
        return add('L', x, y);
    }

    // lineToRelative
    public g_2 o(float dx, float dy) {
        return add('l', dx, dy);
    }

    // horizontalLineToRelative
    public g_2 m(float dx) {
        return add('h', dx);
    }

    // verticalLineToRelative
    public g_2 w(float dy) {
        return add('v', dy);
    }

    // curveTo
    public g_2 h(float x1, float y1, float x2, float y2, float x3, float y3) {
        return add('C', x1, y1, x2, y2, x3, y3);
    }

    // curveToRelative
    public g_2 i(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    // reflectiveCurveTo
    public g_2 q(float x1, float y1, float x2, float y2) {
        return add('S', x1, y1, x2, y2);
    }

    // reflectiveCurveToRelative
    public g_2 r(float dx1, float dy1, float dx2, float dy2) {
        return add('s', dx1, dy1, dx2, dy2);
    }
}
