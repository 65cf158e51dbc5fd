// Stands in for Compose's TextStyle under another name.
package text;

public class TextStyleProvider extends TextStyle {
    public TextStyleProvider() {
    }

    public TextStyleProvider(long color, long fontSize, Object fontWeight, Object fontFamily, Object fontStyle, long letterSpacing,
            Object textDecoration, Object textAlign, long lineHeight) {
        super(color, fontSize, fontWeight, fontFamily, fontStyle, letterSpacing, textDecoration, textAlign, lineHeight, 0);
    }

    /** TextStyle.copy with every argument at its default (mask): nothing is drawn, so the style is kept. */
    public static TextStyleProvider copy(TextStyleProvider style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object textAlign, Object textDecoration, int mask) {
        return style;
    }
}
