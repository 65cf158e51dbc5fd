package app.billing.ui;

/**
 * The spacing between the items of a lazy list's layout.
 */
public interface SpacingSpec {
}
