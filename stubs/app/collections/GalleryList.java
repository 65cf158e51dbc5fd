// Stand-in for the list type the gallery's state flow holds (the shrunk immutable list v8.b_2 under another name).
package app.collections;

import java.util.Collection;

public class GalleryList<E> extends v8.b_2 {
    public GalleryList() {
    }

    public GalleryList(Collection<? extends E> items) {
        addAll(items);
    }
}
