package E0;

// Stand-in for Compose's Outline.Rounded (shrunk name): b is its rounded rect.
public class B_2 {
    public final geometry.RoundRect b;

    public B_2(geometry.RoundRect rect) {
        this.b = rect;
    }
}
