package O7;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class i_2 {
    public i_2() {
    }

    public i_2(android.content.Context context, java.util.concurrent.ExecutorService service, N7.w_2 mainHandler, O7.u_2 memoryCache, O7.z_2 stats) {
    }
}
