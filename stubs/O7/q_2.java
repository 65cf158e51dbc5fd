package O7;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class q_2 extends imageloading.ConnectionHandle {
    public static Object i;

    public q_2(android.content.Context p0, O7.i_2 p1, N8.C_2 p2, O7.u_2 p3, java.util.ArrayList p4, java.util.ArrayList p5, O7.z_2 p6) {
    }
}
