// Stands in for an item that a Compose content scope renders.
package app.content;

public interface ContentItem {
}
