/*
 * Successful GalleryOutcome carrying a raw ArrayList of items. Equality and hashing follow the
 * list contents, so outcomes with equal items in the same order are equal.
 */
package pl.pellefen.gallery.client;

import java.util.ArrayList;

public final class SuccessOutcome implements GalleryOutcome {

    public final ArrayList items;

    public SuccessOutcome(final ArrayList items) {
        this.items = items;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessOutcome)) return false;
        final SuccessOutcome that = (SuccessOutcome) other;
        if (!items.equals(that.items)) return false;
        return true;
    }


    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return "Success(items=" + items + ")";
    }
}
