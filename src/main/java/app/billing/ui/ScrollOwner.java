package app.billing.ui;

/**
 * The scrollable a fling animation runs for.
 */
public interface ScrollOwner {
}
