/*
 * Deferred call that, given a composer as its first argument, renders LinkSelection with the
 * stored text layout, controller, options, modifier and style. The second argument is not read.
 */
package app.richtext;

import T7.y_2;

import l0.s_2;

import selection.LinkSelectionKt;

import x0.r_2;

public final class TextDrawerStep implements j8.e_2 {
    public final int changedFlags;
    public final int options_;
    public final r_2 modifier;
    public final LinkSelectionController host;
    public final t0.c_2 style;
    public final L.f_2 textLayout;

    public TextDrawerStep(final L.f_2 textLayout, final LinkSelectionController host, final int options, final r_2 modifier, final t0.c_2 style, final int changedFlags) {
        this.textLayout = textLayout;
        this.host = host;
        this.options_ = options;
        this.modifier = modifier;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        final s_2 composer = (s_2) obj;
        // OR-ing with 1 sets the lowest bit whatever changedFlags held, so 6 becomes 7 before B.
        final int changed = l0.b_2.B(changedFlags | 1);
        LinkSelectionKt.LinkSelection(textLayout, host, options_, modifier, style, composer, changed);
        return y_2.a;
    }
}
