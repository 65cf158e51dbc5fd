// Stands in for Material 3's ColorScheme under another name.
package material;

public class ColorScheme extends Palette {
    public long contentColor = onSurface;
}
