package Y;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class h_2 {
    public Object r;
    public Object s;
    public Object u;
    public Object v;
    public Object w;
}
