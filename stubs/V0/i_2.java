package V0;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class i_2 {
    public static Object a8;
}
