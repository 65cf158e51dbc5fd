/*
 * Rebuilds a FileItem from a parcel by reading each field into a FileItemBuilder and building it;
 * fields it never reads keep the builder's defaults.
 */
package pl.pellefen.edisc;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a FileItem in the order FileItem.writeToParcel writes it. */
final class FileItemCreator implements Parcelable.Creator<FileItem> {
    @Override
    public FileItem createFromParcel(Parcel in) {
        // Booleans travel as ints and only 1 counts as true; enum names go through valueOf, which
        // throws on an unknown name, and the parent is read recursively with FileItem's class
        // loader.
        FileItemBuilder builder = FileItem.newBuilder()
                .path(in.readString())
                .inode(in.readLong())
                .revision(in.readLong())
                .fileName(in.readString())
                .nodeType(NodeType.valueOf(in.readString()))
                .fileSize(in.readLong())
                .lastModified(in.readLong())
                .parent(in.readParcelable(FileItem.class.getClassLoader()))
                .itemType(ItemType.valueOf(in.readString()))
                .nameSlot(NameSlot.fromString(in.readString()))
                .sharedNameSlot(NameSlot.fromString(in.readString()))
                .inPublic(in.readInt() == 1)
                .inGallery(in.readInt() == 1)
                .inMusic(in.readInt() == 1)
                .flags(in.readInt())
                .mimeType(in.readString())
                .contentType(in.readString())
                .imageCount(in.readInt());
        return builder.build();
    }

    @Override
    public FileItem[] newArray(int size) {
        return new FileItem[size];
    }
}
