// Stands in for Compose's structuralEqualityPolicy holder.
package runtime;

public final class ValueMarker {
    public static final app.compose.ComposerEmpty equalityPolicy = app.compose.ComposerEmpty.POLICY;

    private ValueMarker() {
    }
}
