package pl.pellefen.commons.widget;

/** A view that frees its resources when the list recycles it. */
public interface RecyclableView {
    void recycle();
}
