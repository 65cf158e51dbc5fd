package B8;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class V_2 {

    public static B8.f0_2 b(Object p0) {
        return null;
    }
}
