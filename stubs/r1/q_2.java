package r1;

// Stand-in for Compose's TextIndent (shrunk name): a the first line's indent, b the other lines', as packed text units.
public final class q_2 {
    public final long a;
    public final long b;

    public q_2(long firstLine, long restLine) {
        this.a = firstLine;
        this.b = restLine;
    }
}
