// Stands in for Compose's Composer.Companion: its Empty marker.
package composeruntime;

public final class ComposerCompanion {
    public static final ComposerEmpty Empty = app.compose.ComposerEmpty.INSTANCE;

    private ComposerCompanion() {
    }
}
