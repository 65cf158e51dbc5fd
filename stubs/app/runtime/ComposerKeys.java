// Stands in for Compose's Composer.Empty marker holder under another name.
package app.runtime;

public final class ComposerKeys {
    public static final app.compose.ComposerEmpty empty = app.compose.ComposerEmpty.INSTANCE;

    private ComposerKeys() {
    }
}
