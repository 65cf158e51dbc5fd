// Stands in for androidx.activity.EdgeToEdge.enable: content drawn behind transparent system bars.
package component;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

public final class EdgeToEdgeHelper {
    private EdgeToEdgeHelper() {
    }

    /**
     * Both bar styles are ignored; androidx applies their scrims.
     */
    public static void enable(Activity activity, Object statusBarStyle, Object navigationBarStyle) {
        Window window = activity.getWindow();
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
