// Stand-in for Compose foundation's Arrangement (the spacing between a lazy list's items; a marker type).
package app.billing.ui;

/**
 * The spacing between the items of a lazy list's layout.
 */
public interface SpacingSpec {
}
