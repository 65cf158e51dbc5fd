// Stands in for Compose's Composer.Empty marker holder under another name.
package app.runtime;

public final class ComposerConstants {
    public static final app.compose.ComposerEmpty EMPTY = app.compose.ComposerEmpty.INSTANCE;

    private ComposerConstants() {
    }
}
