// Stands in for Compose's LineHeightStyle: alignment (a fraction of the line) and trim flags.
package style;

public final class LineHeightStyle {
    public final float alignment;
    public final int trim;

    public LineHeightStyle(float alignment, int trim) {
        this.alignment = alignment;
        this.trim = trim;
    }
}
