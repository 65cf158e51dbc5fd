// Stands in for Compose's TextStyle (colors and sizes packed as Compose longs; 16 and
// TextUnit.UNSPECIFIED mean unspecified).
package text;

public class TextStyle {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontFamily;
    public final Object fontStyle;
    public final long letterSpacing;
    public final Object textDecoration;
    public final Object textAlign;
    public final long lineHeight;

    public TextStyle() {
        this(graphics.Colors.Unspecified, unit.TextUnit.UNSPECIFIED, null, null, null, unit.TextUnit.UNSPECIFIED, null, null, unit.TextUnit.UNSPECIFIED, 0);
    }

    /**
     * The defaults mask is ignored and every argument is stored as given, whereas Kotlin's
     * defaults constructor replaces masked arguments with their defaults.
     */
    public TextStyle(long color, long fontSize, Object fontWeight, Object fontFamily, Object fontStyle, long letterSpacing,
            Object textDecoration, Object textAlign, long lineHeight, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.fontStyle = fontStyle;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }

    public long getColor() {
        return color;
    }

    public long color() {
        return color;
    }

    /** This style with the other's specified values over it. */
    public TextStyleProvider merge(TextStyle other) {
        // A null other still yields a new copy here, where Compose's merge returns this.
        if (other == null) other = new TextStyle();
        long unspecifiedUnit = unit.TextUnit.UNSPECIFIED;
        return new TextStyleProvider(other.color != graphics.Colors.Unspecified ? other.color : color,
                other.fontSize != unspecifiedUnit ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                other.fontFamily != null ? other.fontFamily : fontFamily,
                other.fontStyle != null ? other.fontStyle : fontStyle,
                other.letterSpacing != unspecifiedUnit ? other.letterSpacing : letterSpacing,
                other.textDecoration != null ? other.textDecoration : textDecoration,
                other.textAlign != null ? other.textAlign : textAlign,
                other.lineHeight != unspecifiedUnit ? other.lineHeight : lineHeight);
    }
}
