// Stands in for Compose's composition and recomposer: composes content now and again on the main
// thread after a state it holds has changed; draws nothing.
package runtime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class CompositionImpl implements Composition {
    private static final ArrayList<CompositionImpl> LIVE = new ArrayList<>();
    private static boolean scheduled;

    private final Composer composer;
    private Object content;
    private boolean disposed;

    public CompositionImpl(CompositionContext parent, Object applier) {
        this(parent == null ? null : parent.context, parent == null ? null : parent.locals);
    }

    public CompositionImpl(Context context, CompositionLocalMap locals) {
        composer = Composer.create(context, locals);
        composer.composition = this;
    }

    @Override
    public void setContent(Object content) {
        this.content = content;
        synchronized (LIVE) {
            if (!LIVE.contains(this)) LIVE.add(this);
        }
        composer.compose(content);
    }

    /** The composed node tree (texts and click callbacks), under an empty root node. */
    public node.ComposeUiNode root() {
        return composer.rootNode();
    }

    public void recompose() {
        if (!disposed && content != null) composer.compose(content);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public void dispose() {
        if (disposed) return;
        disposed = true;
        synchronized (LIVE) {
            LIVE.remove(this);
        }
        composer.forgetAll();
    }

    /** A state changed: every live composition composes again on the main thread. */
    public static void invalidateAll() {
        synchronized (LIVE) {
            if (scheduled || LIVE.isEmpty()) return;
            scheduled = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            ArrayList<CompositionImpl> all;
            synchronized (LIVE) {
                scheduled = false;
                all = new ArrayList<>(LIVE);
            }
            for (CompositionImpl c : all) c.recompose();
        });
    }
}
