// Stands in for Compose's Composer.Empty marker under another name (the same object the composer stand-ins use).
package app.keys;

public final class ComposerKeys {
    public static final Object EMPTY = runtime.ComposerKeys.EMPTY;

    private ComposerKeys() {
    }
}
