// Stands in for Compose's default enter/exit transitions (fadeIn/fadeOut; nothing is animated).
package app.animation;

public final class AnimationDefaults {
    private AnimationDefaults() {
    }

    public static Object enter(Object animationSpec, int defaults) {
        return transitions.Transitions.fadeIn(animationSpec, defaults);
    }

    public static Object exit(Object animationSpec, int defaults) {
        return transitions.Transitions.fadeOut(animationSpec, defaults);
    }
}
