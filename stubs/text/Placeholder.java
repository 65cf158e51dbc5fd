// Stands in for Compose's Placeholder (inline content size as packed TextUnits).
package text;

public class Placeholder {
    public final Object alignment;
    public final long width;
    public final long height;

    public Placeholder(Object alignment, long width, long height) {
        this.alignment = alignment;
        this.width = width;
        this.height = height;
    }
}
