// Stands in for Compose's AnimatedVisibility: the content runs while visible, without animation.
package androidx.compose.animation;

public final class AnimatedVisibilityKt {
    private AnimatedVisibilityKt() {}

    public static void AnimatedVisibility(boolean visible, Object modifier, Object enter, Object exit, Object label,
                                          Object content, Object composer, int changed, int defaults) {
        // The modifier and label are ignored here, unlike Compose's AnimatedVisibility.
        b_2.d(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    public static void AnimatedVisibility(Object scope, boolean visible, Object modifier, Object enter, Object exit,
                                          Object label, Object content, Object composer, int changed) {
        b_2.b(scope, visible, modifier, enter, exit, label, content, composer, changed);
    }
}
