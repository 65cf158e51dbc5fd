// Stands in for Compose graphics' top-level functions under another name: Color(argb).
package app.graphics;

public final class MenuCallbackListener {
    private MenuCallbackListener() {
    }

    public static long colorOf(long argb) {
        return graphics.Colors.color(argb);
    }

    public static app.geometry.BoundsRect toComposeRect(android.graphics.Rect rect) {
        return new app.geometry.BoundsRect(rect.left, rect.top, rect.right, rect.bottom);
    }

    /** Relative luminance of a packed Compose color (0 black to 1 white). */
    public static float luminance(long color) {
        return android.graphics.Color.luminance(graphics.Colors.toArgb(color));
    }
}
