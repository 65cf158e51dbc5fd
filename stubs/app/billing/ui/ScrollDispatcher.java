// Stand-in for Compose foundation's scroll delta dispatcher of an animated scroll.
package app.billing.ui;

/**
 * Hands an animated scroll's delta on: dispatch returns the part of delta that was consumed.
 */
public interface ScrollDispatcher {
    float dispatch(DispatchScope scope, float delta);
}
