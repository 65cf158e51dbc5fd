/*
 * Gathers the fields of a FileItem through chained setters that each return the builder, and build
 * passes the builder itself to the FileItem constructor, which reads these package-private fields.
 * A field never set keeps its initial value: a user-owned file at path "/" with an empty name and
 * default name slots, zero for the numbers, false for the flags, and null for the type strings,
 * parent, metadata and publink id.
 */
package pl.pellefen.edisc;

/** Collects the fields of a FileItem; unset ones keep the defaults of an empty file in the user's tree. */
public final class FileItemBuilder {
    /**
     * With the default NodeType.FILE this is a file at "/" unless nodeType is set; EdiscFragment's
     * root sets FOLDER.
     */
    String path = "/";
    long inode;
    String fileName = "";
    NodeType nodeType = NodeType.FILE;
    String contentType;
    String mimeType;
    /**
     * Null means no parent was set; FileItemCreator fills it from the parcel.
     */
    FileItem parent;
    ItemType itemType = ItemType.USER;
    int imageCount;
    long lastModified;
    long revision;
    int flags;
    MusicMetadata musicMetadata;
    boolean inPublic;
    boolean inGallery;
    boolean inMusic;
    long fileSize;
    NameSlot nameSlot = NameSlot.DEFAULT;
    NameSlot sharedNameSlot = NameSlot.DEFAULT;
    /**
     * FileItemCreator sets neither this nor musicMetadata, so items read from a parcel carry null
     * for both.
     */
    String publinkId;

    public FileItemBuilder path(String path) { this.path = path; return this; }
    public FileItemBuilder inode(long inode) { this.inode = inode; return this; }
    public FileItemBuilder fileName(String fileName) { this.fileName = fileName; return this; }
    public FileItemBuilder nodeType(NodeType nodeType) { this.nodeType = nodeType; return this; }
    public FileItemBuilder contentType(String contentType) { this.contentType = contentType; return this; }
    public FileItemBuilder mimeType(String mimeType) { this.mimeType = mimeType; return this; }
    public FileItemBuilder parent(FileItem parent) { this.parent = parent; return this; }
    public FileItemBuilder itemType(ItemType itemType) { this.itemType = itemType; return this; }
    public FileItemBuilder imageCount(int imageCount) { this.imageCount = imageCount; return this; }
    public FileItemBuilder lastModified(long lastModified) { this.lastModified = lastModified; return this; }
    public FileItemBuilder revision(long revision) { this.revision = revision; return this; }
    public FileItemBuilder flags(int flags) { this.flags = flags; return this; }
    public FileItemBuilder musicMetadata(MusicMetadata musicMetadata) { this.musicMetadata = musicMetadata; return this; }
    public FileItemBuilder inPublic(boolean inPublic) { this.inPublic = inPublic; return this; }
    public FileItemBuilder inGallery(boolean inGallery) { this.inGallery = inGallery; return this; }
    public FileItemBuilder inMusic(boolean inMusic) { this.inMusic = inMusic; return this; }
    public FileItemBuilder fileSize(long fileSize) { this.fileSize = fileSize; return this; }
    public FileItemBuilder nameSlot(NameSlot nameSlot) { this.nameSlot = nameSlot; return this; }
    public FileItemBuilder sharedNameSlot(NameSlot sharedNameSlot) { this.sharedNameSlot = sharedNameSlot; return this; }
    public FileItemBuilder publinkId(String publinkId) { this.publinkId = publinkId; return this; }

    /**
     * Each call makes a new FileItem from the builder's current values.
     */
    public FileItem build() {
        return new FileItem(this);
    }
}
