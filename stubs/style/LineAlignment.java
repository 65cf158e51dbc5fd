// Stands in for Compose's LineHeightStyle.Alignment value class.
package style;

public final class LineAlignment {
    public final float topRatio;

    public LineAlignment(float topRatio) {
        this.topRatio = topRatio;
    }
}
