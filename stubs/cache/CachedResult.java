// Stands in for Compose's IntRect under another name.
package cache;

public final class CachedResult {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public CachedResult(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
