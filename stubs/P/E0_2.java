package P;

// Stand-in for Compose's TextLayoutResultProxy (shrunk name): a the layout result; d maps a window position into the text (no layout: as it is).
public class E0_2 {
    public g1.K_2 a;

    public long d(long position) {
        return position;
    }
}
