package T1;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class d_2 implements T1.c_2 {
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
}
