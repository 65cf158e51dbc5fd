package T0;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class j0_2 {

    public static float c(long p0, long p1) {
        return 0f;
    }

    public static long i(long p0, long p1) {
        return 0L;
    }
}
