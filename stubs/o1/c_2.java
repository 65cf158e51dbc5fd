package o1;

// Stand-in for the span styles' typeface source of Compose's Android text (shrunk name): b is its paragraph
// intrinsics (o1.d_2).
public final class c_2 {
    public Object b;
}
