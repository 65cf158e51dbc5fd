package v5;

// Stand-in for Google Analytics for Firebase (measurement) internals (shrunk name): the measurement service: context a, config g, persisted state h, log i, scheduler j,
// utils l, clock n, event registrations p, batch uploads x; h/i/j/k check a component was initialized; r its service client.
public class m0_2 {
    public final android.content.Context a;
    public final g_2 g = new g_2();
    public final b0 h = new b0();
    public final V_2 i = new V_2();
    public final k0_2 j = new k0_2();
    public final E1_2 l = new E1_2();
    public final Object n = new Object();
    public final L0_2 p;
    public final Uploads x = new Uploads();
    private final d1_2 service;

    public m0_2(android.content.Context context) {
        this.a = context;
        this.p = new L0_2(this);
        this.service = new d1_2(this);
    }

    public d1_2 r() {
        return service;
    }

    public static void h(Object component) {
        d5.y_2.h(component);
    }

    public static void i(Object component) {
        d5.y_2.h(component);
    }

    public static void j(Object component) {
        d5.y_2.h(component);
    }

    public static void k(Object component) {
        d5.y_2.h(component);
    }

    // the batch upload scheduler: A schedules an upload after the latency (no uploads here)
    public static class Uploads {
        public void A(long latencyMillis) {
        }
    }
}
