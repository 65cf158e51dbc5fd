package D8;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class o_2 {
    public static Object a;
}
