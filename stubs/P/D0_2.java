package P;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class D0_2 {
    public Object f;
}
