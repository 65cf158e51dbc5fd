package T1;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class v0_2 {
    public Object a;
}
