package N8;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class E_2 {
    public Object a;

    public Object a() {
        return null;
    }
}
