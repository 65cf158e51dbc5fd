/*
 * Parcelable gallery item with a uuid, an image Uri, a description, upload and processing flags,
 * and a serializable source value. The constructor rejects a null uuid, uri or description.
 * selectedState is created fresh for each instance and is not written to the parcel.
 */
package app.gallery2;

import app.roulette.ParcelCreator;

import T7.j;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

import l0.j0_2;

public final class GalleryItem implements Parcelable {
    /**
     * Parcels are read back through ParcelCreator(19). A Parcel has no field names, so reading
     * must follow the write order in writeToParcel.
     */
    public static final Parcelable.Creator<GalleryItem> CREATOR = new ParcelCreator(19);
    public final j source;
    public final Uri uri;
    public final String uuid;
    public final String description;
    public final boolean isUploaded;
    public final boolean isProcessed;
    public final j0_2 selectedState;

    public GalleryItem(String uuid, Uri uri, String description, boolean isUploaded, boolean isProcessed, j source) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(description, "description");
        this.uuid = uuid;
        this.uri = uri;
        this.description = description;
        this.isUploaded = isUploaded;
        this.isProcessed = isProcessed;
        this.source = source;
        // Every instance starts unselected, including one rebuilt from a parcel, because this
        // constructor is the only one.
        this.selectedState = l0.b_2.u(Boolean.FALSE);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.uuid);
        parcel.writeParcelable(this.uri, flags);
        parcel.writeString(this.description);
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(this.isUploaded ? 1 : 0);
        parcel.writeInt(this.isProcessed ? 1 : 0);
        // The source is written with Java serialization and may be null.
        parcel.writeSerializable(this.source);
    }
}
