package app.ui2;

import android.view.View;

/**
 * Launched effect of the app top bar: the status bar takes the bar's container colour (a Compose
 * colour, ARGB in its upper 32 bits), as the preference screens' top bar does.
 */
public final class StatusBarStyleCoroutine implements j8.e_2 {
    public final View view;
    public final long containerColor;

    public StatusBarStyleCoroutine(View view, long containerColor, Object continuation) {
        this.view = view;
        this.containerColor = containerColor;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        return new lambdas.ViewColorLambda(view, containerColor, 2).invoke();
    }
}
