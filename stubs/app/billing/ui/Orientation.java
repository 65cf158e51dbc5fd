// Stand-in for Compose foundation's Orientation (the axis a scrollable or list lays out along).
package app.billing.ui;

/**
 * The axis a scrollable or a list lays out along.
 */
public enum Orientation {
    Vertical,
    Horizontal
}
