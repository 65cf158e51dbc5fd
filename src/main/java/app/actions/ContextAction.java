/*
 * Opens the link passed to invoke in a viewer app, such as a browser.
 */
package app.actions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens a link chosen on a settings screen in the browser.
 */
public final class ContextAction implements app.functions.Function2 {
    public final Context context;
    public final int kind;

    public ContextAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object link) {
        // String.valueOf makes a null link the text "null".
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(link)));
        // NEW_TASK is needed when the context is not an activity, for example an application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // ActivityNotFoundException is swallowed, so a link no app can open does nothing.
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
        return Unit.INSTANCE;
    }
}
