package pl.pellefen.commons.widget;

/** A view bound to a source it must be unbound from when recycled. */
public interface UnbindableView {
    void unbind();
}
