package g0;

// Stand-in (draft) for a library class under its shrunk name.
public class e0 {
    public Object F;

    public Object a;

    public Object p;

    public Object q;

    public Object s;

    public Object y;

    public Object z;
}
