package I6;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class u0_2 {

    public static Object v() {
        return null;
    }
}
