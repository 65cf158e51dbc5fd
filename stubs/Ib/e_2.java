package Ib;

// Stand-in for a compiled Compose lambda (shrunk name): a saver's restore step; the savers here keep nothing, so it is never called.
public class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
