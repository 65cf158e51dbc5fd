package T0;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class g0_2 {
    public static int a;
}
