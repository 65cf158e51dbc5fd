package f0;

// Stand-in for Compose Material's RippleAlpha (shrunk name): a dragged, b focused, c hovered alpha.
public class b_2 {
    public float a;
    public float b;
    public float c;
}
