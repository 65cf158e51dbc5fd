package pl.pellefen.commons.widget;

/** The recycler listener of the archive message list. */
public class ViewRecyclerListener extends RecyclingListener {
}
