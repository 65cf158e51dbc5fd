// Stands in for Compose's AnnotatedString: text with string annotations over ranges.
package text;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose's AnnotatedString also carries span and paragraph styles through subSequence, but only
 * annotations are cut and shifted here; for example, [2,8) cut to (4,10) becomes [0,4).
 */
public class AnnotatedString {
    public final String text;
    public final List<AnnotationRange> annotations;

    public AnnotatedString(String text, List<AnnotationRange> annotations) {
        this.text = text;
        this.annotations = annotations == null ? new ArrayList<>() : annotations;
    }

    public AnnotatedString subSequence(int start, int end) {
        if (start > end) throw new IllegalArgumentException("start (" + start + ") should be less or equal to end (" + end + ")");
        ArrayList<AnnotationRange> ranges = new ArrayList<>();
        for (AnnotationRange r : annotations) {
            if (r.start < end && r.end > start) {
                ranges.add(new AnnotationRange(r.item, Math.max(start, r.start) - start, Math.min(end, r.end) - start, r.tag));
            }
        }
        return new AnnotatedString(text.substring(start, end), ranges);
    }

    public boolean hasStringAnnotations(int start, int end, String tag) {
        for (AnnotationRange r : annotations) {
            if (tag.equals(r.tag) && r.item instanceof String && r.start < end && r.end > start) return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AnnotatedString && text.equals(((AnnotatedString) o).text) && annotations.equals(((AnnotatedString) o).annotations);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + annotations.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
