/*
 * Draws a circle marker at the start of one laid-out line. The radius comes from verticalOffset,
 * the circle is centred vertically between the line's top and bottom, and it is placed so its edge
 * meets line.startX. A NaN strokeWidth draws a filled disc; any other width draws an outline.
 */
package richtext.spans;

import base.Pair;

import drawing.DrawScope;
import drawing.DrawStyle;
import drawing.Fill;
import drawing.Stroke;

import kotlin.jvm.internal.Intrinsics;

import style.LayoutDirection;

import text.TextLayoutResult;

public final class LineDrawer implements SpanDrawer {
    public final long color;
    public final float verticalOffset;
    public final float strokeWidth;

    /**
     * Arguments arrive as verticalOffset, strokeWidth, color, which is not the field order.
     */
    public LineDrawer(float verticalOffset, float strokeWidth, long color) {
        this.color = color;
        this.verticalOffset = verticalOffset;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final void draw(DrawScope drawScope, LineInfo line) {
        Intrinsics.checkNotNullParameter(drawScope, "drawScope");
        TextLayoutResult layoutResult = line.layoutResult;
        int lineIndex = line.lineIndex;
        float lineBottom = layoutResult.multiParagraph.getLineBottom(lineIndex);
        float strokeWidth = this.strokeWidth;
        // NaN means no stroke width, which selects Fill.
        boolean noStroke = Float.isNaN(strokeWidth);
        float radius = this.verticalOffset;
        Pair pair;
        if (noStroke) {
            Float drawRadius = radius;
            pair = new Pair(drawRadius, Fill.INSTANCE);
        } else {
            // Shrink the radius by half the stroke so the outline keeps the outer size
            Float drawRadius = radius - strokeWidth / 2.0F;
            // Example: radius 6 and stroke 2 draw radius 5, and the 2-wide outline then spans 4 to
            // 6.
            Stroke stroke = new Stroke(this.strokeWidth, 0.0F, 0, 0, 30);
            pair = new Pair(drawRadius, stroke);
        }
        float floatValue = ((Number) pair.first).floatValue();
        DrawStyle style = (DrawStyle) pair.second;
        long color = this.color;
        // 16 is the unspecified color: fall back to the text style's color
        long drawColor = color == 16L ? layoutResult.layoutInput.style.getColor() : color;
        float startX = line.startX;
        // Example: startX 100 and radius 6 give centre x 106 for Ltr and 94 for any other
        // direction; lineTop 10 and bottom 30 give centre y 20.
        float centerX = (line.layoutDirection == LayoutDirection.Ltr ? 1 : -1) * radius + startX;
        float centerY = (line.lineTop + lineBottom) / 2.0F;
        // The center offset packs x into the high and y into the low 32 bits
        DrawScope.drawCircleDefault(drawScope, drawColor, floatValue,
                (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, style, 104);
    }
}
