package A;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class LazyInitializer {

    public LazyInitializer(int p0, Object p1) {
    }
}
