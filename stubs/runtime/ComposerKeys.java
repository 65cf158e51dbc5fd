// Stands in for Compose's Composer.Companion (its Empty marker).
package runtime;

public final class ComposerKeys {
    public static final app.compose.ComposerEmpty EMPTY = app.compose.ComposerEmpty.INSTANCE;
    public static final app.compose.ComposerEmpty Empty = EMPTY;
    public static final app.compose.ComposerEmpty empty = EMPTY;

    private ComposerKeys() {
    }
}
