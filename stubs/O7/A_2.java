package O7;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class A_2 {

    public static long a(java.io.File p0) {
        return 0L;
    }

    public static Object c(android.content.Context p0, java.lang.String p1) {
        return null;
    }
}
