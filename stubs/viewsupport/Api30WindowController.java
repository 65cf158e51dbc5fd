// Stands in for AndroidX core's WindowInsetsControllerCompat.Impl30 under a renamed name: light bars through the window's insets controller.
package viewsupport;

import android.view.Window;
import android.view.WindowInsetsController;

public class Api30WindowController extends windows.WindowControllerImpl {
    protected final Window window;

    /**
     * The decorAdapter argument is ignored; only the window is kept.
     */
    public Api30WindowController(Window window, Object decorAdapter) {
        this.window = window;
    }

    private void setAppearance(int appearance, boolean on) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsAppearance(on ? appearance : 0, appearance);
        }
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }
}
