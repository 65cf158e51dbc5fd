package y;

// Stand-in for Compose's easing constants (shrunk name): c is LinearEasing, app.animation.Easings.LINEAR.
public class z_2 {
    public static final app.animation.Easing c = app.animation.Easings.LINEAR;
}
