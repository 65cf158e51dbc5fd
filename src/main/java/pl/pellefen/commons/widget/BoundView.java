package pl.pellefen.commons.widget;

/** A list row view that shows one bound item of type T. */
public interface BoundView<T> {
    void unbind();

    T getBoundObject();

    boolean isBound();
}
