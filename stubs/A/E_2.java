package A;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class E_2 {

    public E_2(int p0, Object p1) {
    }
}
