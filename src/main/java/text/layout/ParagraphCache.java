/*
 * Turns a line count into height constraints for one style, direction, density and font resolver.
 * The sample texts are measured on the first getLineOffset call and the results kept, with NaN
 * marking values not yet measured. With a first-line height of 20 and a delta of 18, three lines
 * give round(18 * 2 + 20) = 56, capped at t1.a_2.g of the constraints.
 */
package text.layout;

import g1.E_2;
import g1.N_2;

import t1.m_2;

public final class ParagraphCache {

    public static ParagraphCache last;
    public final m_2 layoutDirection;

    public final N_2 textStyle;
    public final t1.d_2 density;
    public final k1.h_2 fontFamilyResolver;
    public final N_2 resolvedStyle;

    public float lineHeightDelta;

    public float firstLineHeight;

    public ParagraphCache(m_2 layoutDirection, N_2 textStyle, t1.d_2 density, k1.h_2 fontFamilyResolver) {
        this.layoutDirection = layoutDirection;
        this.textStyle = textStyle;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        // Direction-resolved style computed once here and used for every sample measurement.
        this.resolvedStyle = E_2.h(textStyle, layoutDirection);
        this.lineHeightDelta = Float.NaN;
        this.firstLineHeight = Float.NaN;
    }

    public final long getLineOffset(int lines, long constraints) {
        float firstLine = this.firstLineHeight;
        float delta = this.lineHeightDelta;
        int height = 0;
        if (Float.isNaN(firstLine) || Float.isNaN(delta)) {
            // Measure one and two lines of sample text once to derive the per-line height
            String singleLine = TextSamples.singleLineText;
            long singleLineConstraints = t1.b_2.b(0, 0, 15);
            firstLine = E_2.a(singleLine, this.resolvedStyle, singleLineConstraints, this.density, this.fontFamilyResolver, 1, 96).b();
            String twoLines = TextSamples.twoLineText;
            long twoLineConstraints = t1.b_2.b(0, 0, 15);
            // The delta is the two-line height minus the one-line height.
            delta = E_2.a(twoLines, this.resolvedStyle, twoLineConstraints, this.density, this.fontFamilyResolver, 2, 96).b() - firstLine;
            this.firstLineHeight = firstLine;
            this.lineHeightDelta = delta;
        }
        if (lines != 1) {
            int round = Math.round(delta * (lines - 1) + firstLine);
            // A negative result stays 0.
            if (round >= 0) {
                height = round;
            }
            int maxHeight = t1.a_2.g(constraints);
            if (height > maxHeight) {
                height = maxHeight;
            }
        } else {
            // A single line uses t1.a_2.i of the constraints unchanged.
            height = t1.a_2.i(constraints);
        }
        int maxHeight = t1.a_2.g(constraints);
        // Only the height pair is replaced; the j and h values of the incoming constraints pass
        // through.
        return t1.b_2.a(t1.a_2.j(constraints), t1.a_2.h(constraints), height, maxHeight);
    }
}
