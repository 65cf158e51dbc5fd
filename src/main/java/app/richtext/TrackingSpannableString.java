/*
 * Keeps a list of SpanRange records alongside the spans set on the underlying SpannableString.
 * Each setSpan call appends one record holding the span and its range. removeSpan passes the list
 * to q_2.b0 together with an E_2 built from the removed span.
 */
package app.richtext;

import A.E_2;

import U7.q_2;

import android.text.SpannableString;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

// A SpannableString that also records every span set on it.
public final class TrackingSpannableString extends SpannableString {
    public final ArrayList spans = new ArrayList<>();

    public TrackingSpannableString(String source) {
        super(source);
        Intrinsics.checkNotNullParameter(source, "source");
    }

    @Override
    public final void removeSpan(Object span) {
        // The base string drops the span before the record list is touched.
        super.removeSpan(span);
        E_2 handler = new E_2(22, span);
        q_2.b0(this.spans, handler);
    }

    @Override
    public final void setSpan(Object span, int start, int end, int flags) {
        super.setSpan(span, start, end, flags);
        SpanRange range = new SpanRange(start, end, span);
        // A record is appended on every call, so setting the same span twice leaves two records
        // even though SpannableString keeps only one placement.
        this.spans.add(range);
    }
}
