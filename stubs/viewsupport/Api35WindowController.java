// Stands in for AndroidX core's WindowInsetsControllerCompat.Impl35 under a renamed name.
package viewsupport;

import android.view.Window;

public class Api35WindowController extends Api30WindowController {
    public Api35WindowController(Window window, Object decorAdapter) {
        super(window, decorAdapter);
    }
}
