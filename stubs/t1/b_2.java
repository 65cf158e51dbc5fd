package t1;

// Stand-in (draft) for a library class under its shrunk name.
public class b_2 {
    public static long a(int p0, int p1, int p2, int p3) {
        return 0L;
    }

    public static long b(int p0, int p1, int p2) {
        return 0L;
    }
}
