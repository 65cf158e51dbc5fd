package T1;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class s0_2 {

    public Object f(int p0) {
        return null;
    }
}
