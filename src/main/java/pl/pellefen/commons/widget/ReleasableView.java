package pl.pellefen.commons.widget;

/** A view that holds listeners it must release when dropped. */
public interface ReleasableView {
    void unregisterListeners();
}
