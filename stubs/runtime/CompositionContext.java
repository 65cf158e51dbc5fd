// Stands in for Compose's CompositionContext: what a sub-composition takes over from its parent.
package runtime;

import android.content.Context;

public class CompositionContext {
    public final CompositionLocalMap locals;
    public final Context context;

    public CompositionContext(CompositionLocalMap locals, Context context) {
        this.locals = locals;
        this.context = context;
    }
}
