// Stands in for Compose's SizeElement (fixed width/height) as a modifier element; nothing is measured.
package androidx.compose.foundation.layout;

public final class SizeElement implements modifier.UiModifier {
    public final float width;
    public final float height;

    public SizeElement(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
