package f4;

// Stand-in for a rich text paragraph decoration under its shrunk name: a and b the first and other lines'
// indents, c and d the text range it covers, e what draws it.
public class h_2 {
    public float a;
    public float b;
    public int c;
    public int d;
    public Painter e;

    /** Draws a decoration on a canvas for one line. */
    public interface Painter {
        Object c(Object canvas, j line);
    }
}
