package app.billing.ui;

/**
 * The axis a scrollable or a list lays out along.
 */
public enum Orientation {
    Vertical,
    Horizontal
}
