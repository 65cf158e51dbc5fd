package selection;

import java.util.List;

import app.functions.Function2;
import pl.pellefen.preferences.AppPreferences;
import pl.pellefen.preferences.PremiumStatus;

/** The status dropdown's handler: the chosen position in the shown statuses becomes the theme appearance. */
public final class ModeSelectionHandler implements Function2 {
    public final int kind;
    public final AppPreferences preferences;
    public final List statuses;

    public ModeSelectionHandler(int kind, AppPreferences preferences, List statuses) {
        this.kind = kind;
        this.preferences = preferences;
        this.statuses = statuses;
    }

    @Override
    public Object apply(Object index) {
        preferences.setThemeAppearance((PremiumStatus) statuses.get((Integer) index));
        return kotlin.Unit.INSTANCE;
    }
}
