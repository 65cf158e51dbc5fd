package v5;

// Stand-in for Google Analytics for Firebase (measurement) internals (shrunk name): the upload controller: its components (c store, d sender holder, e sender, f collector, h reporter, i settings, k registry),
// their counts (r created, s initialized), m whether it is initialized; f() its worker, b() its log, h0() its config, d() its clock; F starts uploads.
public class z1_2 {
    public final g0_2 a = new g0_2();
    public d0 k;
    public m_2 c;
    public f1_2 i;
    public c_2 f;
    public Y_2 h;
    public p1 e;
    public g4.E_2 d;
    public int r;
    public int s;
    public final java.util.concurrent.atomic.AtomicBoolean m = new java.util.concurrent.atomic.AtomicBoolean();
    private final k0_2 worker = new k0_2();
    private final V_2 log = new V_2();
    private final g_2 config = new g_2();

    public k0_2 f() {
        return worker;
    }

    public V_2 b() {
        return log;
    }

    public g_2 h0() {
        return config;
    }

    public Object d() {
        return this;
    }

    public static void L(Object component) {
        d5.y_2.h(component);
    }

    public void F() {
    }
}
