/*
 * Deferred call that, given a composer, renders AppUtils.LinkifiedText with every value captured
 * at construction, in the same order. The captured values are the text, modifier, start, end and
 * selection values, line and IME options, and the change, keyboard and focus callbacks. The second
 * argument is not read.
 */
package app.richtext;

import g1.N_2;

import l0.s_2;

import x0.r_2;

import T7.y_2;

import text.AppUtils;

public final class TextFieldContent implements j8.e_2 {

    public final int changedFlags;
    public final g1.g_2 text;
    public final r_2 modifier;
    public final long start;
    public final long end;
    public final long selectionStart;
    public final long selectionEnd;
    public final int maxLines;
    public final boolean singleLine;
    public final int imeAction;
    public final j8.c_2 onChange;
    public final N_2 keyboardActions;
    public final j8.c_2 onFocus;
    public final int defaultFlags;

    /**
     * changedFlags and defaultFlags come last here and become the last two LinkifiedText arguments
     * after passing through B.
     */
    public TextFieldContent(g1.g_2 text, r_2 modifier, long start, long end, long selectionStart, long selectionEnd, int maxLines, boolean singleLine, int imeAction, j8.c_2 onChange, N_2 keyboardActions, j8.c_2 onFocus, int changedFlags, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.start = start;
        this.end = end;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.imeAction = imeAction;
        this.onChange = onChange;
        this.keyboardActions = keyboardActions;
        this.onFocus = onFocus;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        final s_2 composer = (s_2) obj;
        // changedFlags gets its lowest bit forced on before B, while defaultFlags goes to B
        // unchanged. For example, a changedFlags of 4 becomes 5.
        int changed = l0.b_2.B(changedFlags | 1);
        int changed1 = l0.b_2.B(defaultFlags);
        AppUtils.LinkifiedText(this.text, this.modifier, this.start, this.end, this.selectionStart, this.selectionEnd, this.maxLines, this.singleLine, this.imeAction, this.onChange, this.keyboardActions, this.onFocus, composer, changed, changed1);
        return y_2.a;
    }
}
