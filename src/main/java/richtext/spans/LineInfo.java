package richtext.spans;

import style.LayoutDirection;

import text.TextLayoutResult;

/** One laid-out line a span decoration is drawn on: its layout, index, start x, direction and top. */
public final class LineInfo {
    public final TextLayoutResult layoutResult;
    public final int lineIndex;
    public final float startX;
    public final LayoutDirection layoutDirection;
    public final float lineTop;

    public LineInfo(TextLayoutResult layoutResult, int lineIndex, float startX, LayoutDirection layoutDirection, float lineTop) {
        this.layoutResult = layoutResult;
        this.lineIndex = lineIndex;
        this.startX = startX;
        this.layoutDirection = layoutDirection;
        this.lineTop = lineTop;
    }
}
