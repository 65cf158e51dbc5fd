// Stands in for Compose's text Shadow.
package graphics;

/**
 * Compares by identity here, unlike Compose's Shadow, which compares its color, offset and blur
 * radius.
 */
public class Shadow {
    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
