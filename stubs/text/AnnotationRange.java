// Stands in for Compose's AnnotatedString.Range (an item over [start, end) with a tag).
package text;

import java.util.Objects;

public class AnnotationRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public AnnotationRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AnnotationRange)) return false;
        AnnotationRange r = (AnnotationRange) o;
        return start == r.start && end == r.end && Objects.equals(item, r.item) && Objects.equals(tag, r.tag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(item, start, end, tag);
    }
}
