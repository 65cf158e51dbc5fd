package pl.pellefen.commons.widget;

/** A view whose shown content can be cleared. */
public interface Clearable {
    void clear();
}
