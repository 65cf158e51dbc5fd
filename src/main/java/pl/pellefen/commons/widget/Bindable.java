package pl.pellefen.commons.widget;

/** A list row view bound to an item; unbind releases it for reuse. */
public interface Bindable {
    void unbind();

    boolean isBound();
}
