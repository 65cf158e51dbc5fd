// Stands in for Compose's OverscrollEffect (what a scrollable list shows at its ends).
package widgets;

public interface ScrollEffect {
}
