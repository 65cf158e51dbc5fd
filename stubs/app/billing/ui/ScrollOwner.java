// Stand-in for Compose foundation's ScrollableState as a fling's owner (a marker type).
package app.billing.ui;

/**
 * The scrollable a fling animation runs for.
 */
public interface ScrollOwner {
}
