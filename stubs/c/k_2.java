// Stands in for androidx.activity.EdgeToEdge (shrunk name): a is enable.
package c;

public final class k_2 {
    private k_2() {
    }

    public static void a(android.app.Activity activity, Object statusBarStyle, Object navigationBarStyle) {
        component.EdgeToEdgeHelper.enable(activity, statusBarStyle, navigationBarStyle);
    }
}
