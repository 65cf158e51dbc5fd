// Stands in for AndroidX core's WindowInsetsControllerCompat.Impl20 under a renamed name: light bars through the decor view's flags.
package viewsupport;

import android.view.View;
import android.view.Window;

public class BaseWindowController extends windows.WindowControllerImpl {
    protected final Window window;

    public BaseWindowController(Window window, Object decorAdapter) {
        this.window = window;
    }

    private void setFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }
}
