package T0;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class Y_2 {
    // a composition local key
    public static final Object a = new Object();
}
