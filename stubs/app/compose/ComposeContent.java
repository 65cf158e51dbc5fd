// Stands in for Compose's ComponentActivity.setContent.
package app.compose;

public final class ComposeContent {
    private ComposeContent() {
    }

    public static runtime.CompositionImpl setContent(android.app.Activity activity, Object content) {
        return compose.ComposeHost.setContent(activity, content);
    }
}
