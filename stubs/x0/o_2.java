package x0;

// Stand-in for Modifier.Companion (shrunk name): b is the empty modifier.
public final class o_2 implements modifier.Modifier2 {
    public static final o_2 b = new o_2();

    private o_2() {
    }

    @Override
    public modifier.Modifier2 then(r_2 other) {
        return modifier.Modifier.INSTANCE.then(other);
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
