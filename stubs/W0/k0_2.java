package W0;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class k0_2 {
    public static Object h;
    public static Object n;
    public static Object p;
}
