/*
 * A gallery list slot: an item, which may be null, plus a flag that its image was requested.
 */
package app.gallery2;

public final class GalleryEntry {
    public final GalleryItem item;
    public boolean loaded;

    public GalleryEntry(GalleryItem galleryItem) {
        this.item = galleryItem;
    }
}
