// Stand-in for Compose's ParagraphStyle (shrunk name): alignment, direction, line height, indent and the rest, as given.
package g1;

public final class s_2 {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final Object textIndent;

    public s_2(int textAlign, int textDirection, long lineHeight, Object textIndent, Object platformStyle,
               Object lineHeightStyle, int lineBreak, int hyphens, Object textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
    }
}
