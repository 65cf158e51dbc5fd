package g4;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class i_2 {
    public Object a;

    public Object b;

    public Object c;

    public Object d;

    public Object e;
}
