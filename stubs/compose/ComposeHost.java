// Stands in for Compose's ComponentActivity.setContent: gives the activity an empty ComposeView and composes
// the content into a composition that recomposes on state changes, with the Android composition locals
// (context, resources, view, configuration, activity); draws nothing. The empty view's tag is the composition,
// disposed when the view leaves the window (the activity's destroy).
package compose;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import runtime.CompositionImpl;
import runtime.CompositionLocalMap;

public final class ComposeHost {
    private ComposeHost() {
    }

    public static CompositionImpl setContent(Activity activity, Object content) {
        androidx.compose.ui.platform.ComposeView root = new androidx.compose.ui.platform.ComposeView(activity);
        activity.setContentView(root);
        return root.compose(content);
    }

    /** The locals an Android host provides to the content it composes. */
    public static CompositionLocalMap androidLocals(Context context, View view) {
        CompositionLocalMap locals = new CompositionLocalMap(null);
        locals.put(AndroidCompositionLocals_androidKt.b, context);
        locals.put(AndroidCompositionLocals_androidKt.c, context.getResources());
        locals.put(AndroidCompositionLocals_androidKt.f, view);
        locals.put(AndroidCompositionLocals_androidKt.LocalConfiguration, context.getResources().getConfiguration());
        if (context instanceof Activity) locals.put(d.e_2.a, context);
        return locals;
    }
}
