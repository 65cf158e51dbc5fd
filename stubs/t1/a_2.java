package t1;

// Stand-in (draft) for a library class under its shrunk name.
public class a_2 {
    public long a;

    public static int j(long p0) {
        return 0;
    }

    public static boolean h(long p0) {
        return false;
    }

    public static int i(long p0) {
        return 0;
    }

    public static int g(long p0) {
        return 0;
    }
}
