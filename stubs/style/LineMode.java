// Stands in for Compose's LineHeightStyle.Mode value class (the default mode).
package style;

public final class LineMode {
    public final int value;

    public LineMode() {
        this(0);
    }

    public LineMode(int value) {
        this.value = value;
    }
}
