package P;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class E0_2 {
    public Object a;
}
