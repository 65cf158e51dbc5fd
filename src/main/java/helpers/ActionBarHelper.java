/*
 * Helps the older screens put their own view in the action bar and keep the title current.
 * inflateDoneCancelBar builds a two-button bar in code, and showCustomView puts such a view in
 * place of the title. Both come in two overloads, one taking an ActionBar and one taking an a.a_2.
 * update and showCustomView do nothing when the bar they are given is null.
 */
package helpers;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import pl.pellefen.R;

/**
 * The action bar of the older screens: a cancel/done bar in place of the title, and the title
 * kept in step with the screen.
 */
public final class ActionBarHelper {
    public final ActionBar actionBar;

    public ActionBarHelper(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void update(CharSequence title) {
        if (actionBar != null) actionBar.setTitle(title);
    }

    /** Two buttons, cancel (R.id.actionbar_cancel) and done (R.id.actionbar_done), both clicking into listener. */
    public static View inflateDoneCancelBar(ActionBar actionBar, Context context, View.OnClickListener listener,
                                            String cancelText, String doneText) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        // Width 0 with weight 1 for each button splits the bar evenly: on a 400 px bar each button
        // gets 200 px.
        bar.addView(button(context, R.id.actionbar_cancel, cancelText, listener),
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        bar.addView(button(context, R.id.actionbar_done, doneText, listener),
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        return bar;
    }

    public static View inflateDoneCancelBar(a.a_2 actionBar, Context context, View.OnClickListener listener,
                                            String cancelText, String doneText) {
        // The first overload never reads its action bar argument, so passing null yields the same
        // bar.
        return inflateDoneCancelBar((ActionBar) null, context, listener, cancelText, doneText);
    }

    static Button button(Context context, int id, String text, View.OnClickListener listener) {
        Button button = new Button(context);
        // Both buttons share one listener, which can only tell cancel from done by this id.
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    public static void showCustomView(ActionBar actionBar, View view) {
        if (actionBar == null) return;
        // Hides the title and turns on custom display; without the latter, the view set by
        // setCustomView would not be shown.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(view);
    }

    public static void showCustomView(a.a_2 actionBar, View view) {
        if (actionBar == null) return;
        actionBar.a.setDisplayShowTitleEnabled(false);
        actionBar.V();
        actionBar.Q(view);
    }
}
