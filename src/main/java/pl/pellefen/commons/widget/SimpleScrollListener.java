package pl.pellefen.commons.widget;

/** The scroll listener of the archive message list. */
public class SimpleScrollListener extends ScrollListenerAdapter {
}
