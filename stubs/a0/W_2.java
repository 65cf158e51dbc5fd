package a0;

// Stand-in (draft) for a library class under its shrunk name.
public class W_2 {
    public P.a0_2 d;

    public void q(boolean p0) {
        
    }

    public void n(Object p0) {
        
    }
}
