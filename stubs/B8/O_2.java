package B8;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class O_2 {
    public Object a;

    public O_2(B8.f0_2 p0) {
    }
}
