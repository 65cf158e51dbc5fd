package A;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class D {

    public D(int p0) {
    }
}
