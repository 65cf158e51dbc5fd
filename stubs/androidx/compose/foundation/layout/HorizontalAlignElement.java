// Stands in for Compose's HorizontalAlignElement as a modifier element; nothing is laid out.
package androidx.compose.foundation.layout;

public final class HorizontalAlignElement implements modifier.Modifier2 {
    public final Object horizontal;

    public HorizontalAlignElement(Object horizontal) {
        this.horizontal = horizontal;
    }
}
