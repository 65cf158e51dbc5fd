package i;

// Stand-in (draft) for a library class under its shrunk name.
public class e_2 {
    public Object a;

    public Object d;

    public Object f;

    public Object k;

    public Object l;

    public Object m;

    public Object r;
}
