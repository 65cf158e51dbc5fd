package A;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class O_2 {

    public O_2(int p0, java.lang.String p1) {
    }

    // The roulette's reward listener (kind 5, the view model).
    public O_2(int p0, Object p1) {
    }
}
