package g0;

// Stand-in (draft) for a library class under its shrunk name.
public class A0_2 {
    public A0_2(Object p0, int p1) {
    }
}
