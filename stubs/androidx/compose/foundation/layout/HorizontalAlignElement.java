// Stands in for Compose's HorizontalAlignElement as a modifier element; nothing is laid out.
package androidx.compose.foundation.layout;

public final class HorizontalAlignElement implements x0.r_2 {
    public final Object horizontal;

    public HorizontalAlignElement(Object horizontal) {
        this.horizontal = horizontal;
    }
}
