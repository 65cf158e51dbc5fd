// Stands in for Compose's AnnotatedString: a text and its annotated ranges (styles and URLs).
package richtext;

import java.util.List;
import java.util.Objects;

public final class AnnotatedText implements CharSequence {
    public final String text;
    public final List<Object> annotations;

    public AnnotatedText(String text, List<Object> annotations) {
        this.text = text;
        this.annotations = annotations;
    }

    /** The URLs annotated over the given offset. */
    public java.util.ArrayList<String> urlsAt(int offset) {
        java.util.ArrayList<String> urls = new java.util.ArrayList<>();
        for (Object a : annotations) {
            Range r = (Range) a;
            if (r.item instanceof UrlAnnotation && r.start <= offset && offset < r.end) urls.add(((UrlAnnotation) r.item).url);
        }
        return urls;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // Returns only the plain characters and drops every annotation, unlike Compose's
        // AnnotatedString, whose subSequence gives an AnnotatedString that keeps the ranges
        // overlapping the cut.
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AnnotatedText && ((AnnotatedText) o).text.equals(text) && Objects.equals(((AnnotatedText) o).annotations, annotations);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + annotations.hashCode();
    }
}
