package pl.pellefen.commons.widget;

/** A view registered as a listener somewhere; unregisters when recycled. */
public interface Unregistrable {
    void unregisterListener();
}
