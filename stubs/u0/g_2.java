package u0;

// Stand-in for a shrunk saveable-state lambda (shrunk name): keeps its kind.
public final class g_2 {
    public final int a;

    public g_2(int kind) {
        this.a = kind;
    }
}
