// Stands in for the settings screens' back action (kinds 6 and 7): it closes the screen.
package app.painter;

import android.app.Activity;

public class ThemeCallback extends options.OptionHandler {
    public final Activity activity;

    public ThemeCallback(int kind, Activity activity) {
        this.activity = activity;
    }

    @Override
    public kotlin.Unit invoke() {
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
