// Stands in for Compose's AnnotatedString.Range (and its builder's mutable range): an item over [start, end) with a tag.
package richtext;

import java.util.Objects;

public final class Range {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public Range(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public Range(Object item, int start, int end) {
        this(item, start, end, "");
    }

    /** The range as built into a text of the given length (an open end runs to the text's end). */
    public Range toRange(int length) {
        int e = end == Integer.MIN_VALUE ? length : end;
        if (e < start) throw new IllegalStateException("Item.end should be set first");
        return new Range(item, start, e, tag);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Range)) return false;
        Range r = (Range) o;
        return start == r.start && end == r.end && Objects.equals(item, r.item) && Objects.equals(tag, r.tag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(item, start, end, tag);
    }
}
