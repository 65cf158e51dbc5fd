package T0;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class y_2 {

    public Object l() {
        return null;
    }

    public Object o(float[] p0) {
        return null;
    }
}
