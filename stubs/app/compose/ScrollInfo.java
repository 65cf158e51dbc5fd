// Stands in for Compose's LazyLayoutSemanticState (scroll position of a lazy layout).
package app.compose;

public interface ScrollInfo {
    int getOffset();

    float getLinearIndex();

    int getViewportSize();

    float getItemPosition();

    Object scrollToItem(int index, ScrollContinuation continuation);
}
