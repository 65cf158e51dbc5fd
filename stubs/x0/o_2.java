package x0;

// Stand-in for Modifier.Companion (shrunk name): b is the empty modifier.
public final class o_2 implements Modifier {
    public static final o_2 b = new o_2();

    private o_2() {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
