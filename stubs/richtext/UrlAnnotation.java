// Stands in for Compose's UrlAnnotation: the URL of an annotated text range.
package richtext;

public final class UrlAnnotation {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UrlAnnotation && ((UrlAnnotation) o).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
