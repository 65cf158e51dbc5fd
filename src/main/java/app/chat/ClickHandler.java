package app.chat;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks picked by kind. Kind 24 is the system bars' dark-mode detector: it tells
 * whether the given resources are in night mode.
 */
public final class ClickHandler implements Function1<Object, Object> {
    public final int kind;
    public final Object owner;

    public ClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** The cancellation handler of a resumed coroutine: no kind holds anything to release. */
    public void onCancelled(Throwable cause) {
    }

    @Override
    public Object invoke(Object arg) {
        Resources resources = (Resources) arg;
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
