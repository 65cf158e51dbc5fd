package D0;

// Stand-in for Compose's geometry Rect (shrunk name): left (a), top (b), right (c), bottom (d).
public class c_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public c_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
