// Stands in for Compose's Composer.Companion (its Empty marker) under another name.
package runtime;

public final class ComposerDefaults {
    public static final app.compose.ComposerEmpty empty = app.compose.ComposerEmpty.INSTANCE;

    private ComposerDefaults() {
    }
}
