package U7;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class y_2 {

    public static int b0(int p0) {
        return 0;
    }

    public static Object g0(java.util.ArrayList p0) {
        return null;
    }
}
