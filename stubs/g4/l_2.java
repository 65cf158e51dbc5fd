package g4;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class l_2 {
    public Object a;

    public Object c;

    public Object h;

    public Object a() {
        return null;
    }
}
