package L;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class o_2 {
    public Object a;
    public Object s;
    public Object t;
}
