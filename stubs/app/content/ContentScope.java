// Stands in for a Compose content scope that renders one item.
package app.content;

public interface ContentScope {
    void Render(ContentItem item, app.runtime.Composer composer, int changed);
}
