package a4;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class g_2 {
    public static Object FILL;
}
