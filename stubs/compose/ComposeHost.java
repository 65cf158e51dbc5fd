// Stands in for Compose's ComponentActivity.setContent: gives the activity an empty view and composes
// the content into a composition that recomposes on state changes; draws nothing.
package compose;

import android.app.Activity;
import android.widget.FrameLayout;

import runtime.CompositionImpl;

public final class ComposeHost {
    private ComposeHost() {
    }

    public static CompositionImpl setContent(Activity activity, Object content) {
        activity.setContentView(new FrameLayout(activity));
        CompositionImpl composition = new CompositionImpl(activity, null);
        composition.setContent(content);
        return composition;
    }
}
