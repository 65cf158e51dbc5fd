// Stands in for Compose's ComposeView: a plain FrameLayout (its tag the composition) that runs its content through the runtime stand-in with the Android locals provided.
// As on Android, its composition is disposed when it leaves the window and composed again when it comes back.
package androidx.compose.ui.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.CompositionImpl;

public class ComposeView extends FrameLayout {
    private CompositionImpl composition;
    private Object content;

    public ComposeView(Context context) {
        this(context, null);
    }

    public ComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(Function0<Unit> content) {
        Function2<Object, Object, Unit> body = (composer, changed) -> content.invoke();
        compose(body);
    }

    /** Composes a composable (called with the composer and its change flags), as ComponentActivity.setContent hands it on. */
    public CompositionImpl compose(Object content) {
        this.content = content;
        if (composition == null || composition.isDisposed()) {
            composition = new CompositionImpl(getContext(), compose.ComposeHost.androidLocals(getContext(), this));
            setTag(composition);
        }
        composition.setContent(content);
        return composition;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (composition != null && composition.isDisposed()) compose(content);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) composition.dispose();
    }
}
