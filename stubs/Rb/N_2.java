package Rb;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class N_2<T> {
    public Object a;
    public Object b;
    public Object c;
}
