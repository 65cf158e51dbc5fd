package actions;

import app.painter.ThemeCallback;
import pl.pellefen.preferences.IgnoredContactsActivity;

/**
 * The settings screens' callback (ThemeCallback, kind 6) under the name the ignored contacts
 * screen uses.
 */
public final class ActivityCallback extends ThemeCallback {
    public ActivityCallback(int kind, IgnoredContactsActivity activity) {
        super(kind, activity);
    }
}
