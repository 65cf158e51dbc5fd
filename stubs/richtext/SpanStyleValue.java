// Stands in for Compose's SpanStyle: the style of an annotated text range (colour, sizes, decoration).
package richtext;

/**
 * Has no equals or hashCode, so two styles with equal fields still differ, unlike Compose's
 * SpanStyle, which compares its fields.
 */
public final class SpanStyleValue {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontStyle;
    public final Object fontSynthesis;
    public final Object fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final Object baselineShift;
    public final Object textGeometricTransform;
    public final Object localeList;
    public final long background;
    public final Object textDecoration;
    public final Object shadow;

    /**
     * The defaults mask is ignored and every argument is stored exactly as passed; it never stands
     * in for an omitted value.
     */
    public SpanStyleValue(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
                          String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
                          Object localeList, long background, Object textDecoration, Object shadow, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
    }
}
