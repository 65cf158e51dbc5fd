// Stand-in for Coil's Size: a width and height in pixels (-1: undefined); ORIGINAL leaves both undefined.
package sizing;

public final class Size {
    public static final Size ORIGINAL = new Size(-1, -1);

    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
