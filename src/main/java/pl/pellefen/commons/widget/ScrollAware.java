package pl.pellefen.commons.widget;

/** Told while its list scrolls, so it can pause costly drawing. */
public interface ScrollAware {
    void setScrolling(boolean scrolling);
}
