// Stands in for Compose's FlingBehavior (nothing scrolls here).
package scrolling;

public class FlingSettings {
}
