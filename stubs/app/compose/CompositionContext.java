// Stands in for Compose's CompositionContext under another name.
package app.compose;

import android.content.Context;

public class CompositionContext extends runtime.CompositionContext {
    public CompositionContext(runtime.CompositionLocalMap locals, Context context) {
        super(locals, context);
    }
}
