package V0;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class i_2 {
    // Callers null-check this shared instance (a8.getClass()), so it is never null.
    public static Object a8 = new i_2();
}
