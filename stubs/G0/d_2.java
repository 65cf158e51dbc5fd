package G0;

// Stand-in for Compose's DrawScope (shrunk name): e0 is drawImage, d0 the draw context; nothing is drawn here.
public interface d_2 {
    // its draw context
    a_2 d0();

    static void e0(d_2 scope, E0.f_2 image, long topLeft, Object style, int defaults) {
    }

    // drawPath(path, brush, alpha, style, defaults)
    static void s0(d_2 scope, Object path, Object brush, float alpha, Object style, int defaults) {
    }

    // drawRect(color, topLeft, size, alpha, defaults)
    static void t(d_2 scope, long color, long topLeft, long size, float alpha, int defaults) {
    }
}
