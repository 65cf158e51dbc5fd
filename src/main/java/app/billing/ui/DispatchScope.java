package app.billing.ui;

/**
 * The scope an animated scroll hands its deltas to its dispatcher in.
 */
public interface DispatchScope {
}
