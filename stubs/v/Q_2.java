package v;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class Q_2 {
    public static Object a;
}
