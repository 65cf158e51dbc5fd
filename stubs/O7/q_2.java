package O7;

// Stand-in for Picasso (shrunk name): keeps its memory cache (wrapper.memory); fetches nothing.
public class q_2 extends app.adapter.CacheHolder {
    public static N7.w_2 i;

    public q_2(android.content.Context p0, O7.i_2 p1, N8.C_2 p2, O7.u_2 memoryCache, java.util.ArrayList p4, java.util.ArrayList p5, O7.z_2 p6) {
        if (memoryCache != null) wrapper.memory = memoryCache.a;
    }
}
