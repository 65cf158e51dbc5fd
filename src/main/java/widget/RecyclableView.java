package widget;

/**
 * A list row that lets go of what it shows when the list reclaims it.
 */
public interface RecyclableView {
    void recycle();
}
