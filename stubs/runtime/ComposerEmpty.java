// Stands in for Compose's Composer.Empty marker under another name.
package runtime;

public class ComposerEmpty extends EmptyMarker {
    public static final app.compose.ComposerEmpty marker = app.compose.ComposerEmpty.INSTANCE;
    public static final app.compose.ComposerEmpty defaultPolicy = app.compose.ComposerEmpty.POLICY;
}
