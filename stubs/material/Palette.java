// Stands in for Material 3's ColorScheme (the colors the composables read; packed Compose colors).
package material;

public class Palette {
    public long primary = graphics.Colors.color(0xff2f5fa8L);
    public long surface = graphics.Colors.color(0xfffdfbffL);
    public long onSurface = graphics.Colors.color(0xff1b1b1fL);
    public long background = surface;
}
