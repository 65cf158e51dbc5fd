// Stands in for Compose's WithAlignmentLineElement as a modifier element; nothing is laid out.
package androidx.compose.foundation.layout;

public final class WithAlignmentLineElement implements modifier.Modifier2 {
    public final Object alignmentLine;

    public WithAlignmentLineElement(Object alignmentLine) {
        this.alignmentLine = alignmentLine;
    }
}
