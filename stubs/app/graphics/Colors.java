// Stands in for Compose's Color constants under another name: icon fill black, the rest unspecified (theme default).
package app.graphics;

public final class Colors {
    public static final long defaultColor = graphics.Colors.Black;
    public static final long iconColor = graphics.Colors.Unspecified;
    public static final long textColor = graphics.Colors.Unspecified;
    public static final long WHITE = graphics.Colors.WHITE;

    private Colors() {
    }
}
