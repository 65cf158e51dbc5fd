package T1;

// Stand-in for androidx.core.view.ViewCompat's statics (shrunk name): a is the view property animator map.
public class T_2 {
    public static java.util.WeakHashMap a = new java.util.WeakHashMap();

    // setWindowInsetsAnimationCallback(view, callback): no insets animations run here
    public static void k(android.view.View view, Object callback) {
    }
}
