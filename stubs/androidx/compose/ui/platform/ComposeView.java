// Stands in for Compose's ComposeView: a plain FrameLayout (its tag the composition) that runs its content through the runtime stand-in with the Android locals provided.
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

    public ComposeView(Context context) {
        this(context, null);
    }

    public ComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(Function0<Unit> content) {
        if (composition == null) {
            composition = new CompositionImpl(getContext(), compose.ComposeHost.androidLocals(getContext(), this));
            setTag(composition);
        }
        Function2<Object, Object, Unit> body = (composer, changed) -> content.invoke();
        composition.setContent(body);
    }

}
