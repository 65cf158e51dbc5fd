package P;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class X_2 {

    public static Object l(float p0) {
        return null;
    }
}
