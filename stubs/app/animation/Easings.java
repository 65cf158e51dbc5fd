// Stands in for Compose's easing constants.
package app.animation;

public final class Easings {
    public static final Easing LINEAR = fraction -> fraction;

    private Easings() {
    }
}
