package d;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class f_2 {
    public static l0.C_2 a;
}
