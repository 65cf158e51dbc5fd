package o1;

// Stand-in for Compose's AndroidParagraphIntrinsics (shrunk name): e the font family resolver, j_2 the
// chain of typefaces it resolved that may still change.
public final class d_2 {
    public Object e;
    public l0.A0_2 j_2;
}
