package app.richtext;

// A span together with the range it was set on.
public final class SpanRange {
    public final Object span;
    public final int start;
    public final int end;

    /**
     * start and end are kept exactly as passed to setSpan, without any check.
     */
    public SpanRange(int start, int end, Object span) {
        this.span = span;
        this.start = start;
        this.end = end;
    }
}
