// Stands in for Compose's VerticalAlignElement (centred vertically) as a modifier element; nothing is laid out.
package androidx.compose.foundation.layout;

public final class VerticalAlignElement implements modifier.UiModifier {
    public VerticalAlignElement() {}
}
