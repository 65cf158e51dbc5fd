package E0;

// Stand-in for Compose's Outline.Rectangle (shrunk name): b is its rect.
public class A_2 {
    public final geometry.Rect b;

    public A_2(geometry.Rect rect) {
        this.b = rect;
    }
}
