package lambdas;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import kotlin.Unit;

/**
 * Side effect of a screen's top bar: the status bar takes the bar's container colour (a Compose
 * colour, ARGB in its upper 32 bits).
 */
public final class ViewColorLambda implements app.functions.Supplier {
    public final View view;
    public final long color;
    public final int kind;

    public ViewColorLambda(View view, long color, int kind) {
        this.view = view;
        this.color = color;
        this.kind = kind;
    }

    public Object invoke() {
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).getWindow().setStatusBarColor((int) (color >>> 32));
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object get() {
        return invoke();
    }
}
