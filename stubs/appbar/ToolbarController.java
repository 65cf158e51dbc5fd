// Stands in for appcompat's ToolbarActionBar menu callback state: the window callback and the toolbar it wraps.
package appbar;

import android.view.Window;
import android.widget.Toolbar;

public class ToolbarController {
    public Window.Callback windowCallback;
    public DecorToolbar decorToolbar;

    public static class DecorToolbar {
        public Toolbar toolbar;
    }
}
