/*
 * A LinearLayout for drawer status that holds a text view and two icons, looked up after
 * inflation. It also holds an AccountSessionManager that it gets from the context through
 * contactsReset when constructed. In edit mode the view lookups are skipped, so those three fields
 * stay null.
 */
package pl.pellefen.ui.drawer;

import app.session.AccountSessionManager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.pellefen.R;

public class StatusView extends LinearLayout {
    public final AccountSessionManager resolver;
    public ImageView firstIconView;
    public ImageView secondIconView;
    public TextView statusTextView;

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Resolved once per view instance and kept final, so every later use reads this same
        // manager.
        resolver = (AccountSessionManager) AccountSessionManager.contactsReset.get(context);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        if (isInEditMode()) {
            return;
        }

        statusTextView = (TextView) findViewById(R.id.drawer_status_text);
        firstIconView = (ImageView) findViewById(R.id.drawer_status_icon);
        secondIconView = (ImageView) findViewById(R.id.drawer_status_blocked_icon);
    }
}
