package model;

/**
 * A media file of the gallery picker, by its path.
 */
public final class MediaItem {
    public final String path;

    public MediaItem(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaItem && path.equals(((MediaItem) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
