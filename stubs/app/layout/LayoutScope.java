// Stands in for Compose's layout scope a layout lambda receives.
package app.layout;

public interface LayoutScope {
}
