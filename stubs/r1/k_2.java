package r1;

// Stand-in for Compose's TextAlign (shrunk name): a the alignment's value (3 is Center).
public final class k_2 {
    public final int a;

    public k_2(int value) {
        this.a = value;
    }
}
