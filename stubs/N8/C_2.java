package N8;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class C_2 {

    public C_2(N8.B_2 p0) {
    }

    public Object a() {
        return null;
    }
}
