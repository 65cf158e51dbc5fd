package A3;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class p_2 {
    public Object j_2;
    public Object q;
    public Object r;
}
