// Stands in for Compose's Composer.Empty marker holder under another name.
package app.compose;

public final class ComposerKeys {
    public static final ComposerEmpty EMPTY = ComposerEmpty.INSTANCE;

    private ComposerKeys() {
    }
}
