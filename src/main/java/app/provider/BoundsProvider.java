package app.provider;

/**
 * Gives the bounds a layout observer reports.
 */
public interface BoundsProvider {
    Object get();
}
