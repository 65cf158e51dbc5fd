// Stands in for Compose's painterResource: the painter is the drawable's id (nothing is drawn).
package app.painter;

public final class PainterHelpers {
    private PainterHelpers() {
    }

    public static Object painterResource(int id, Object composer) {
        return id;
    }
}
