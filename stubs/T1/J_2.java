package T1;

// Stand-in for a library class (shrunk name), with the members its callers use: l is ViewCompat.setOnApplyWindowInsetsListener.
public class J_2 {
    public static float g(android.view.View p0) {
        return 0f;
    }

    /** The callers' listeners come under many names; one that is the framework's listener is set on the view. */
    public static Object l(android.view.View view, Object listener) {
        if (listener instanceof android.view.View.OnApplyWindowInsetsListener) {
            view.setOnApplyWindowInsetsListener((android.view.View.OnApplyWindowInsetsListener) listener);
        }
        return null;
    }
}
