// Stands in for Compose's LinkAnnotation.Url.
package text;

public class LinkItem {
    public final String url;
    public final Object styles;

    public LinkItem(String url, Object styles) {
        this.url = url;
        this.styles = styles;
    }
}
