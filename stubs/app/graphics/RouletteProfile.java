// Stands in for Compose's SolidColor brush under another name (the icon paths' fill).
package app.graphics;

public class RouletteProfile extends graphics.SolidColor {
    public RouletteProfile(long color) {
        super(color);
    }
}
