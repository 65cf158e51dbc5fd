package G0;

// Stand-in for Compose's DrawScope (shrunk name): e0 is drawImage, d0 the draw context; nothing is drawn here.
public interface d_2 {
    // its draw context
    a_2 d0();

    static void e0(d_2 scope, E0.f_2 image, long topLeft, Object style, int defaults) {
    }
}
