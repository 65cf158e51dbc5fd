// Stands in for Compose's fadeIn()/fadeOut() (nothing is animated).
package transitions;

public final class Transitions {
    private Transitions() {
    }

    public static Object fadeIn(Object animationSpec, int defaults) {
        return "fadeIn";
    }

    public static Object fadeOut(Object animationSpec, int defaults) {
        return "fadeOut";
    }
}
