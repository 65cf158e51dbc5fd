// Stands in for Compose's InlineTextContent (a placeholder and what is drawn in it).
package content;

public final class ContentEntry {
    public final Object placeholder;
    public final Object children;

    public ContentEntry(Object placeholder, Object children) {
        this.placeholder = placeholder;
        this.children = children;
    }
}
