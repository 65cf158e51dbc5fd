package a4;

// Stand-in for coil's real size resolver (shrunk name): a is the size it resolves to.
public final class e_2 {
    public final i_2 a;

    public e_2(i_2 size) {
        this.a = size;
    }
}
