// Stands in for Compose's layout coordinates handle.
package measure;

public interface LayoutHandle {
}
