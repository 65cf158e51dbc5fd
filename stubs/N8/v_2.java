package N8;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class v_2 {

    public Object b() {
        return null;
    }

    public Object d(Object p0, java.lang.String p1) {
        return null;
    }
}
