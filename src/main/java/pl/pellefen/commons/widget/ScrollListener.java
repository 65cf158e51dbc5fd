package pl.pellefen.commons.widget;

/** Told while its list scrolls, so it can pause costly drawing. */
public interface ScrollListener {
    void setScrolling(boolean scrolling);
}
