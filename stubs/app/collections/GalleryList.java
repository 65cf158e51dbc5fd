// Stand-in for the list type the gallery's state flow holds.
package app.collections;

import java.util.ArrayList;
import java.util.Collection;

public class GalleryList<E> extends ArrayList<E> {
    public GalleryList() {
    }

    public GalleryList(Collection<? extends E> items) {
        super(items);
    }
}
