// Stands in for Compose's Composer.Companion (its Empty marker) under another name.
package runtime;

public final class SlotMarkers {
    public static final app.compose.ComposerEmpty EMPTY = app.compose.ComposerEmpty.INSTANCE;

    private SlotMarkers() {
    }
}
