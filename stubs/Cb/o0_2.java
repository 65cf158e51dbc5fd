package Cb;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class o0_2 {

    public o0_2(Object p0, int p1) {
    }
}
