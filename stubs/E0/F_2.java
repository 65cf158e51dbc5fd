package E0;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class F_2 {

    public Object b(float p0) {
        return null;
    }

    public Object f(float p0) {
        return null;
    }

    public Object g(float p0) {
        return null;
    }

    public Object o(java.lang.Object p0) {
        return null;
    }

    public Object p(float p0) {
        return null;
    }

    public Object r(float p0) {
        return null;
    }

    // the shape (k) and clip flag (d) a graphics layer scope takes
    public Object shape;
    public boolean clip;

    public void k(Object shape) {
        this.shape = shape;
    }

    public void d(boolean clip) {
        this.clip = clip;
    }
}
