package pl.pellefen.commons.widget;

/** The recycler listener of the archive lists. */
public class ViewRecycleListener extends RecyclingListener {
}
