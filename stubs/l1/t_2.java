package l1;

// Stand-in (draft) for a library class under its shrunk name.
public class t_2 {
    public t_2(Object p0, int p1, long p2) {
    }

    public String a;

    public long b;

    public Object c;
}
