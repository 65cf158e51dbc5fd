/*
 * Immutable pair of used and allowed gallery slots, compared and hashed by both values.
 */
package pl.pellefen.gallery.client;

public final class GalleryLimits {

    public final int slotsUsed;
    public final int slotsLimit;

    public GalleryLimits(final int slotsUsed, final int slotsLimit) {
        this.slotsUsed = slotsUsed;
        this.slotsLimit = slotsLimit;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof GalleryLimits)) return false;
        final GalleryLimits that = (GalleryLimits) other;
        if (slotsUsed != that.slotsUsed) return false;
        if (slotsLimit != that.slotsLimit) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-based combination: with slotsUsed 2 and slotsLimit 5, the hash is 31 * 2 + 5
        // = 67.
        int result = Integer.hashCode(slotsUsed);
        result = 31 * result + Integer.hashCode(slotsLimit);
        return result;
    }

    @Override
    public String toString() {
        return "GalleryLimits(slotsUsed=" + slotsUsed + ", slotsLimit=" + slotsLimit + ")";
    }
}
