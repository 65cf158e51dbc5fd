package J8;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class h_2 {
    public static Object e;
    public static Object h;
}
