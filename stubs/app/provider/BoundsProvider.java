// Stand-in for Compose foundation's bring-into-view bounds provider (a () -> Rect? under a shrunk name).
package app.provider;

/**
 * Gives the bounds a layout observer reports.
 */
public interface BoundsProvider {
    Object get();
}
