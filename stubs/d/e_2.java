package d;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class e_2 {
    public static Object a;
}
