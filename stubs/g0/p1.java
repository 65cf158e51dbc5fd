package g0;

// Stand-in (draft) for a library class under its shrunk name.
public class p1 {
    public p1(long p0, long p1, long p2, long p3, long p4, long p5) {
    }

    public Object a;

    public Object b;

    public Object c;

    public Object d;

    public Object e;

    public Object f;
}
