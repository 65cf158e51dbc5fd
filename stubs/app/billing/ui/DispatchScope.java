// Stand-in for Compose foundation's scope of an animated scroll's dispatch (a marker type).
package app.billing.ui;

/**
 * The scope an animated scroll hands its deltas to its dispatcher in.
 */
public interface DispatchScope {
}
