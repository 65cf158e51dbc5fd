package f4;

// Stand-in for one line's geometry handed to a rich text decoration (shrunk name): the layout, the line,
// its width, end, right edge and text direction.
public class j {
    public final Object a;
    public final int b;
    public final float c;
    public final int d;
    public final float e;
    public final Object f;

    public j(Object layout, int line, float width, int lineEnd, float rightEdge, Object direction) {
        this.a = layout;
        this.b = line;
        this.c = width;
        this.d = lineEnd;
        this.e = rightEdge;
        this.f = direction;
    }
}
