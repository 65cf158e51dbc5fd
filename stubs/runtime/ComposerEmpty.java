// Stands in for Compose's Composer.Empty marker under another name; the one marker object is set here by
// app.compose.ComposerEmpty (a superclass may not build its subclass's instance while it initializes).
package runtime;

public class ComposerEmpty extends EmptyMarker {
    public static app.compose.ComposerEmpty marker;
    public static app.compose.ComposerEmpty defaultPolicy;

    static {
        marker = app.compose.ComposerEmpty.INSTANCE;
        defaultPolicy = app.compose.ComposerEmpty.POLICY;
    }
}
