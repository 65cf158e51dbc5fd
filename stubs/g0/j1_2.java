package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class j1_2 {
    // the border thickness animation and the shape the outline follows
    public y.b_2 z;
    public h2_2 y_3;

    public Object p;

    public Object r;

    public Object s;

    public Object t;

    public Object u;

    public Object w;

    public Object x;

    public Object J0(Object p0) {
        return null;
    }

    public Object N0() {
        return null;
    }

    public Object invalidateDraw() {
        return null;
    }

    public Object invalidateMeasurement() {
        return null;
    }
}
