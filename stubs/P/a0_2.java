package P;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class a0_2 {
    public Object c;
    public Object d;
    public Object e;
    public Object s;
    public Object t;
    public Object v;
    public Object w;

    public Object b() {
        return null;
    }

    public Object d() {
        return null;
    }
}
