/*
 * Each read follows the write order, so any change to a writeToParcel must be mirrored here or the
 * fields after it are misread.
 */
package app.roulette;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

import app.gallery.MemoryCacheKey;
import app.gallery2.GalleryItem;

/**
 * Rebuilds the gallery's parcelables in the order their writeToParcel writes them: kind 17 a
 * MemoryCacheKey, kind 19 a GalleryItem.
 */
@SuppressWarnings("rawtypes")
public final class ParcelCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Only kind 17 builds a MemoryCacheKey; every other kind, not just 19, falls through to
        // the GalleryItem reads.
        if (kind == 17) {
            String key = in.readString();
            int count = in.readInt();
            // The LinkedHashMap keeps pairs in read order; a count of 0 gives an empty map, and a
            // repeated key keeps its last value.
            Map<String, String> extras = new LinkedHashMap<>();
            for (int i = 0; i < count; i++) {
                extras.put(in.readString(), in.readString());
            }
            return new MemoryCacheKey(key, extras);
        }
        String uuid = in.readString();
        Uri uri = in.readParcelable(Uri.class.getClassLoader());
        String description = in.readString();
        // Booleans arrive as ints, where any nonzero value is true.
        boolean uploaded = in.readInt() != 0;
        boolean processed = in.readInt() != 0;
        return new GalleryItem(uuid, uri, description, uploaded, processed, (T7.j) in.readSerializable());
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 17 ? new MemoryCacheKey[size] : new GalleryItem[size];
    }
}
