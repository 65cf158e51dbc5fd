// Stands in for Compose's LayoutWeightElement as a modifier element; nothing is laid out.
package androidx.compose.foundation.layout;

public final class LayoutWeightElement implements modifier.Modifier2 {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
