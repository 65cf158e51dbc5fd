// Stands in for Compose's TextStyle under another name.
package text;

public class TextStyleProvider extends TextStyle {
    public TextStyleProvider() {
    }

    public TextStyleProvider(long color, long fontSize, Object fontWeight, Object fontFamily, Object fontStyle, long letterSpacing,
            Object textDecoration, Object textAlign, long lineHeight) {
        super(color, fontSize, fontWeight, fontFamily, fontStyle, letterSpacing, textDecoration, textAlign, lineHeight, 0);
    }
}
