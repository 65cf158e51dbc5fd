package a4;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class i_2 {
    public static final i_2 c = new i_2();

    public i_2(Object p0, Object p1) {
    }

    public i_2() {
    }
}
