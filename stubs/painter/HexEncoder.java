// Stands in for Compose's painterResource under another name: the painter is the drawable's id (nothing is drawn).
package painter;

public final class HexEncoder {
    private HexEncoder() {
    }

    public static Object painterResource(int id, Object composer) {
        return app.painter.PainterHelpers.painterResource(id, composer);
    }
}
