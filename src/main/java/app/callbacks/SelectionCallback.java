package app.callbacks;

/**
 * What the gallery screen calls when the user asks to pick photos or cancels the picking.
 */
public interface SelectionCallback {
}
