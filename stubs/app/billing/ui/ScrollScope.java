// Stand-in for Compose foundation's ScrollScope: scrollBy returns the part of delta consumed.
package app.billing.ui;

/**
 * What a fling scrolls: scrollBy returns the part of delta it consumed.
 */
public interface ScrollScope {
    float scrollBy(float delta);
}
