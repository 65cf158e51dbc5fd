package pl.pellefen.commons.widget;

/** A list row view that shows one bound object. */
public interface BindableView {
    Object getBoundObject();

    boolean isBound();
}
