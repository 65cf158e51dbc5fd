package T0;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class a0_2 {
    public Object a;
    public Object b;
}
