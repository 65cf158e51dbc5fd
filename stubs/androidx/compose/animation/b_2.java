// Stands in for Compose's AnimatedVisibility (shrunk name): the content runs while visible, without animation.
package androidx.compose.animation;

public final class b_2 {
    private b_2() {}

    /** AnimatedVisibility in a row or column scope */
    public static void b(Object scope, boolean visible, Object modifier, Object enter, Object exit, Object label,
                         Object content, Object composer, int changed) {
        if (visible) runtime.Invoker.content(content, null, composer, 0);
    }

    /** AnimatedVisibility */
    public static void d(boolean visible, Object modifier, Object enter, Object exit, Object label,
                         Object content, Object composer, int changed, int defaults) {
        if (visible) runtime.Invoker.content(content, null, composer, 0);
    }
}
