// Stands in for Compose's Stroke draw style: width, miter limit, cap and join.
package drawing;

public final class Stroke extends DrawStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public Stroke(float width, float miter, int cap, int join, int defaults) {
        this.width = width;
        this.miter = (defaults & 2) != 0 ? 4.0f : miter;
        this.cap = cap;
        this.join = join;
    }
}
