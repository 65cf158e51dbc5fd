// Stands in for androidx.core's WindowInsetsControllerCompat under another name: controller shows and hides the system bars.
package controls;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

public final class InputController {
    public final Controller controller;

    public InputController(Window window, View view) {
        this.controller = new Controller(window);
    }

    public static final class Controller {
        private final Window window;

        Controller(Window window) {
            this.window = window;
        }

        /**
         * Works only through the platform insets controller; the compat class also handles older
         * Android through system UI flags.
         */
        public void hide() {
            if (window.getInsetsController() != null) {
                window.getInsetsController().hide(WindowInsets.Type.systemBars());
            }
        }

        public void show() {
            if (window.getInsetsController() != null) {
                window.getInsetsController().show(WindowInsets.Type.systemBars());
            }
        }
    }
}
