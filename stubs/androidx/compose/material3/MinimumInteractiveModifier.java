// Stands in for Material 3's minimum interactive size as a modifier element; nothing is measured.
package androidx.compose.material3;

public final class MinimumInteractiveModifier implements modifier.Modifier2 {
    public static final MinimumInteractiveModifier b = new MinimumInteractiveModifier();

    private MinimumInteractiveModifier() {}
}
