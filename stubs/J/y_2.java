package J;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class y_2 {
    // d.f: the state of its scroll position (value: the measured layout info)
    public final Position d = new Position();

    public static final class Position {
        public final l0.j0_2 f = new l0.j0_2(null);
    }


    public y_2(int p0, int p1) {
    }
}
