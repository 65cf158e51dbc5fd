package a4;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class d_2 {
    public static Object EXACT;

    public static Object INEXACT;
}
