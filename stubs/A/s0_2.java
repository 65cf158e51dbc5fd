package A;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class s0_2 {

    public s0_2(int p0) {
    }
}
