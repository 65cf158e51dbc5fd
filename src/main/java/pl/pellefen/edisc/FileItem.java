/*
 * FileItem models one node of a remote file tree: a file, folder or symlink. A builder creates it,
 * and it stays fixed except for its size, children, selection state and two lazily cached strings.
 * parseChildren turns a folder-listing JSON response into child items. Each child takes the
 * parent's path prefix, name slot, item type and in-public/gallery/music marks, and setChildren
 * then sorts the children and attaches them. equals and hashCode rest only on getKey, so items
 * built by separate parses are equal when their key parts match. Parcelling writes the parent as a
 * nested parcelable, so the whole ancestor chain is written with each item.
 */
package pl.pellefen.edisc;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.pellefen.edisc.share.ShareType;
import pl.pellefen.edisc.util.SizeFormatter;

public class FileItem implements Parcelable {

    private static final String TAG = FileItem.class.getSimpleName();

    /**
     * SimpleDateFormat keeps mutable state, so getLabel synchronizes on this shared instance.
     * Locale.US keeps month names in English whatever the device locale.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("d MMMM yyyy H:mm", Locale.US);
    /**
     * The pattern gives grouping and at most one fractional digit, e.g. 1234.56 becomes "1,234.6"
     * under US symbols. getLabel passes it to SizeFormatter.formatSize.
     */
    public static final DecimalFormat SIZE_FORMAT = new DecimalFormat("#,##0.#");

    private static final Comparator<FileItem> NAME_ORDER = new NameOrderComparator();
    private static final Comparator<FileItem> DIRECT_LINK_ORDER = new DirectLinkOrderComparator();

    public static FileItemBuilder newBuilder() {
        return new FileItemBuilder();
    }

    private final String path;
    private final long inode;
    private final String fileName;
    private final NodeType nodeType;
    private final String contentType;
    private final FileItem parent;

    private final ItemType itemType;
    private final String extension;
    private final String mimeType;
    private final int imageCount;

    private final long lastModified;
    private final long revision;

    private final int flags;
    private final MusicMetadata musicMetadata;

    private final boolean inPublic;
    private final boolean inGallery;
    private final boolean inMusic;

    /**
     * This is the only mutable field that feeds the label, but once getLabel has cached its
     * string, a later setFileSize does not change that string.
     */
    private long fileSize;

    /**
     * Only a folder gets a list when it is built; for other node types this stays null until
     * setChildren is called.
     */
    private List<FileItem> children;

    /**
     * Both caches are filled on first use. cachedLabel is preset to "" for non-files so that
     * getLabel returns an empty string for them.
     */
    private String cachedKey;
    private String cachedLabel;

    /**
     * This is plain UI state. It is not part of the key and it is not written to the parcel.
     */
    private int selectionState;

    private final NameSlot nameSlot;
    /**
     * getEffectiveNameSlot and getSharedPath test this slot. For children built in parseChildren
     * it comes from a symlink's name_slot, or is DEFAULT for any other node type.
     */
    private final NameSlot sharedNameSlot;

    FileItem(FileItemBuilder builder) {
        this.inode = builder.inode;
        this.path = builder.path;
        this.nameSlot = builder.nameSlot;
        this.sharedNameSlot = builder.sharedNameSlot;
        this.nodeType = builder.nodeType;
        this.fileName = builder.fileName;
        this.fileSize = builder.fileSize;
        this.lastModified = builder.lastModified;
        this.revision = builder.revision;
        this.parent = builder.parent;
        this.itemType = builder.itemType;
        this.inPublic = builder.inPublic;
        this.inGallery = builder.inGallery;
        this.inMusic = builder.inMusic;
        this.flags = builder.flags;
        this.contentType = builder.contentType;
        this.imageCount = builder.imageCount;
        this.musicMetadata = builder.musicMetadata;

        // Folders start with an empty list so that getChildCount and findChild work before
        // setChildren is called.
        if (nodeType == NodeType.FOLDER) {
            children = new ArrayList<FileItem>();
        }

        // Non-files get no extension and an empty label, so getLabel never formats a date and size
        // for them.
        if (nodeType != NodeType.FILE) {
            extension = null;
            cachedLabel = "";
        } else {

            int extPos = fileName.lastIndexOf(".");
            // The dot must be neither first nor last. "Report.PDF" gives "pdf"; ".bashrc" (dot at
            // 0) and "name." (dot last) both give "".
            if (extPos > 0 && extPos < (fileName.length() - 1)) {
                extension = fileName.substring(extPos + 1, fileName.length()).toLowerCase();
            } else {
                extension = "";
            }
        }

        // A MIME type looked up from the extension wins over the builder's content_type. The
        // builder value is used only when there is no extension; an extension the map does not
        // know leaves mimeType null.
        if (!TextUtils.isEmpty(extension)) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        } else if (!TextUtils.isEmpty(builder.mimeType)) {
            mimeType = builder.mimeType;
        } else {
            mimeType = null;
        }
    }

    public int getImageCount() {
        return imageCount;
    }

    public NameSlot getNameSlot() {
        return nameSlot;
    }

    /**
     * The shared slot wins unless it is the default one. In that case the item's own slot is used.
     */
    public NameSlot getEffectiveNameSlot() {
        return sharedNameSlot.isDefault() ? nameSlot : sharedNameSlot;
    }

    public ItemType getItemType() {
        return itemType;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getDisplayName() {
        return fileName;
    }

    public long getInode() {
        return inode;
    }

    public long getRevision() {
        return revision;
    }

    /**
     * Builds "<date>   <size>" from lastModified in milliseconds and fileSize, with three spaces
     * between them, and caches the result. Non-files get "" from the constructor.
     */
    public String getLabel() {
        if (cachedLabel == null) {
            Date date = new Date(lastModified);
            String dateFormated = null;

            synchronized (DATE_FORMAT) {
                dateFormated = DATE_FORMAT.format(date);
            }

            cachedLabel = dateFormated + "   " + SizeFormatter.formatSize(fileSize, SIZE_FORMAT);
        }
        return cachedLabel;
    }

    public String getExtension() {
        return extension;
    }

    public FileItem getParent() {
        return parent;
    }

    public int getChildCount() {
        return children != null ? children.size() : 0;
    }

    /**
     * Callers get a read-only view. setChildren swaps in a new list rather than changing this one.
     */
    public List<FileItem> getChildren() {
        return Collections.unmodifiableList(children);
    }

    /**
     * The given list is sorted in place and stored as it is. Children of a direct-link item use
     * DIRECT_LINK_ORDER; all others are sorted by NAME_ORDER.
     */
    public void setChildren(List<FileItem> list) {

        if (itemType == ItemType.DIRECT_LINK) {
            Collections.sort(list, DIRECT_LINK_ORDER);
        } else {
            Collections.sort(list, NAME_ORDER);
        }

        this.children = list;
    }

    /**
     * Scans the children in order and returns the first one with a matching inode, or null if
     * there is none.
     */
    public FileItem findChild(long inode) {
        for (FileItem child : children) {
            if (inode == child.getInode()) {
                return child;
            }
        }
        return null;
    }

    public boolean isFolder() {
        return nodeType == NodeType.FOLDER;
    }

    public boolean isFile() {
        return nodeType == NodeType.FILE;
    }

    public boolean isSymlink() {
        return nodeType == NodeType.SYMLINK;
    }

    public String getPath() {
        return path;
    }

    public String getSharedPath() {
        // The path is exposed only when no other slot is involved. An item with a non-default
        // shared slot gets "".
        return sharedNameSlot.isDefault() ? path : "";
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public boolean isInPublic() {
        return inPublic;
    }

    public boolean isInMusic() {
        return inMusic;
    }

    public boolean isInGallery() {
        return inGallery;
    }

    public long getLastModified() {
        return lastModified;
    }

    /**
     * True when any flag bit parsed from the JSON flags array is set.
     */
    public boolean hasFlags() {
        return flags > 0;
    }

    /**
     * Bits match the strings in parseChildren: public 0x1, friends 0x2, music 0x4, gallery 0x8,
     * outbox 0x10.
     */
    private boolean isPublicFlag() {
        return (flags & 0x1) > 0;
    }

    private boolean isFriendsFlag() {
        return (flags & 0x2) > 0;
    }

    private boolean isMusicFlag() {
        return (flags & 0x4) > 0;
    }

    private boolean isGalleryFlag() {
        return (flags & 0x8) > 0;
    }

    private boolean isOutboxFlag() {
        return (flags & 0x10) > 0;
    }

    private boolean hasLinkFlag() {
        return (flags & 0x20) > 0;
    }

    public MusicMetadata getMusicMetadata() {
        return musicMetadata;
    }

    /**
     * The first matching bit wins, in the order friends, public, gallery, music, outbox, link, and
     * 7 means none. For example, flags 0x3 (public and friends) gives 1, and 0xC (music and
     * gallery) gives 3.
     */
    public int getCategory() {
        int category = 7;

        if (isFriendsFlag()) {
            category = 1;

        } else if (isPublicFlag()) {
            category = 2;

        } else if (isGalleryFlag()) {
            category = 3;

        } else if (isMusicFlag()) {
            category = 4;

        } else if (isOutboxFlag()) {
            category = 5;

        } else if (hasLinkFlag()) {
            category = 6;

        }

        return category;
    }

    public int getSelectionState() {
        return selectionState;
    }

    public void setSelectionState(int selectionState) {
        this.selectionState = selectionState;
    }

    /**
     * Folders, symlinks and direct links are keyed by path. Files are keyed by inode and revision,
     * so a new revision of a file yields a new key. Inode and revision are separated by a colon;
     * the other parts are joined with no separator. equals and
     * hashCode depend only on this key.
     */
    public String getKey() {
        if (cachedKey == null) {
            if (isFolder() || isSymlink() || itemType == ItemType.DIRECT_LINK) {
                cachedKey = itemType.name() + path + nameSlot;
            } else {
                // For example, item type USER, inode 42 and revision 7 give "USER42:7" followed by
                // the name slot's string form.
                cachedKey = itemType.name() + inode + ":" + revision + nameSlot;
            }
        }

        return cachedKey;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FileItem{");

        sb.append("fileName=").append(fileName);
        sb.append(" path=").append(path);
        sb.append(" nodeType=").append(nodeType.name());
        sb.append(" fileSize=").append(fileSize);
        sb.append(" revision=").append(revision);
        sb.append(" lastModified=").append(lastModified);
        sb.append(" inode=").append(inode);
        sb.append(" type=").append(itemType);
        sb.append(" nameSlot=").append(nameSlot);

        sb.append("}");
        return sb.toString();
    }

    /**
     * Only USER items map to ShareType.USER; every other item type maps to NONE.
     */
    public ShareType getShareType() {
        ShareType type;

        switch (itemType) {
            case USER:
                type = ShareType.USER;
                break;

            default:
                type = ShareType.NONE;
        }

        return type;
    }

    public ShareType getEffectiveShareType() {
        // An item reached through another slot (non-default shared slot) is never shareable,
        // whatever its item type.
        return sharedNameSlot.isDefault() ? getShareType() : ShareType.NONE;
    }

    /**
     * Expects {"result":{"children":[...]}} and builds one item per entry, skipping entries whose
     * mod_type is "delete". A JSONException, such as a missing required key, empties the result.
     * Any other exception, such as an unknown node_type or a non-numeric duration, ends the loop
     * and returns the children parsed so far.
     */
    public static List<FileItem> parseChildren(FileItem item, String jsonString) {
        ItemType itemType = item.getItemType();
        // The item type, slot and prefix start out as the parent's own values. The check inside
        // the loop may replace them.
        NameSlot sharedNameSlot = item.getNameSlot();
        String prefix = item.getPath();
        List<FileItem> children = new ArrayList<FileItem>();

        try {
            JSONObject jo = new JSONObject(jsonString);
            JSONObject result = jo.getJSONObject("result");
            JSONArray childrenEntries = result.getJSONArray("children");

            for (int i = 0; i < childrenEntries.length(); i++) {
                JSONObject o = childrenEntries.getJSONObject(i);

                // mod_type is required; if it is absent, getString throws and the whole parse
                // yields an empty list.
                if ("delete".equals(o.getString("mod_type").toLowerCase())) {
                    continue;
                }

                String name = o.getString("name");
                String path;
                // The value is upper-cased to match the enum constant. An unknown value throws
                // IllegalArgumentException, which the generic catch swallows.
                NodeType nodeType = NodeType.valueOf(o.getString("node_type").toUpperCase(Locale.US));
                NameSlot childNameSlot;

                FileItemBuilder builder = FileItem.newBuilder();

                if (o.has("content_type")) {
                    builder.mimeType(o.getString("content_type"));
                }

                // A symlink child carries its target slot in symlink_metadata.name_slot, and that
                // slot becomes the child's sharedNameSlot.
                if (nodeType == NodeType.SYMLINK) {
                    JSONObject symlinkMetadata = o.getJSONObject("symlink_metadata");
                    childNameSlot = NameSlot.fromString(symlinkMetadata.getString("name_slot"));
                } else {
                    childNameSlot = NameSlot.DEFAULT;
                }

                // When the parent reaches into another slot, its children take the parent's shared
                // slot, item type SYMLINK and an empty prefix. A child "a.txt" then gets the path
                // "a.txt" rather than a path under the parent.
                if (!item.getEffectiveNameSlot().equals(item.getNameSlot())) {
                    sharedNameSlot = item.sharedNameSlot;
                    itemType = ItemType.SYMLINK;
                    prefix = "";
                }

                // Folders and symlinks get a trailing slash. With prefix "/docs/", "img" becomes
                // "/docs/img/" while the file "a.txt" becomes "/docs/a.txt".
                if (nodeType == NodeType.FOLDER || nodeType == NodeType.SYMLINK) {
                    path = "%s%s" + "/";
                } else {
                    path = "%s%s";
                }

                // mod_time in seconds is turned into milliseconds. file_size defaults to 0, while
                // mod_time, mod_revision and inode are required.
                builder.nodeType(nodeType) //
                        .fileName(name) //
                        .parent(item) //
                        .path(String.format(path, prefix, name)) //
                        .nameSlot(sharedNameSlot) //
                        .itemType(itemType) //
                        .sharedNameSlot(childNameSlot) //
                        .fileSize(o.optLong("file_size")) //
                        .lastModified(o.getLong("mod_time") * 1000l) //
                        .revision(o.getLong("mod_revision")) //
                        .inode(o.getLong("inode")) //
                        .publinkId(o.optString("publink_id", null));

                boolean shared = false;
                boolean gallery = false;
                boolean music = false;
                int flags = 0;

                // public, friends, music, gallery and outbox set the child's own flag bits. The
                // in_* strings mark the child as lying inside such an area, and other strings are
                // ignored.
                if (o.has("flags")) {
                    JSONArray flagArray = o.getJSONArray("flags");
                    if (flagArray.length() > 0) {
                        for (int f = 0; f < flagArray.length(); f++) {
                            String flag = flagArray.optString(f, "");
                            if ("public".equals(flag)) {
                                flags |= 0x1;
                            } else if ("friends".equals(flag)) {
                                flags |= 0x2;
                            } else if ("music".equals(flag)) {
                                flags |= 0x4;
                            } else if ("gallery".equals(flag)) {
                                flags |= 0x8;
                            } else if ("outbox".equals(flag)) {
                                flags |= 0x10;
                            } else if ("in_public".equals(flag)) {
                                shared = true;
                            } else if ("in_gallery".equals(flag)) {
                                gallery = true;
                            } else if ("in_music".equals(flag)) {
                                music = true;
                            }
                        }
                    }
                }

                // Area marks pass down the tree: a child is in a public, gallery or music area if
                // its own flags say so or its parent already is.
                builder.inPublic(shared || item.isInPublic()) //
                        .inGallery(gallery || item.isInGallery()) //
                        .inMusic(music || item.isInMusic()) //
                        .flags(flags);

                if (o.has("counters")) {
                    JSONObject counters = o.getJSONObject("counters");
                    // image_count defaults to 0 when counters lacks it; isMediaItem reads it.
                    int imageCount = counters.optInt("image_count", 0);
                    builder.imageCount(imageCount);
                }

                JSONObject musicMetadata = o.optJSONObject("music_metadata");

                if (musicMetadata != null) {
                    MusicMetadata metadata = new MusicMetadata();

                    metadata.artist = musicMetadata.optString("artist");
                    metadata.title = musicMetadata.optString("title");
                    metadata.album = musicMetadata.optString("album");
                    metadata.albumArtist = musicMetadata.optString("album_artist");
                    metadata.date = musicMetadata.optString("date");
                    metadata.track = musicMetadata.optString("track");
                    metadata.disc = musicMetadata.optString("disc");
                    metadata.genre = musicMetadata.optString("genre");

                    // Duration comes as a string and is parsed to an int. A non-numeric value
                    // throws NumberFormatException, which the outer generic catch swallows.
                    String duration = musicMetadata.optString("duration");
                    if (!TextUtils.isEmpty(duration)) {
                        metadata.duration = Integer.parseInt(duration);
                    }

                    metadata.hasCover = musicMetadata.optBoolean("has_cover");
                    builder.musicMetadata(metadata);
                }

                children.add(builder.build());
            }
        } catch (JSONException e) {
            // No partial list is returned on malformed JSON; callers get an empty list.
            children.clear();
        } catch (Exception e) {
        }

        return children;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match what FileItemCreator reads back. Enums and name slots travel as
     * strings, and children, selection state and the cached strings are not written.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeLong(inode);
        dest.writeLong(revision);
        dest.writeString(fileName);
        dest.writeString(nodeType.name());
        dest.writeLong(fileSize);
        dest.writeLong(lastModified);
        // Writing the parent calls its own writeToParcel, so every ancestor up to the root is
        // written as well.
        dest.writeParcelable(parent, flags);
        dest.writeString(itemType.name());
        dest.writeString(nameSlot.toString());
        dest.writeString(sharedNameSlot.toString());
        dest.writeInt(inPublic ? 1 : 0);
        dest.writeInt(inGallery ? 1 : 0);
        dest.writeInt(inMusic ? 1 : 0);
        dest.writeInt(this.flags);
        dest.writeString(mimeType);
        dest.writeString(contentType);
        dest.writeInt(imageCount);
    }

    public static final Parcelable.Creator<FileItem> CREATOR = new FileItemCreator();

    @Override
    public int hashCode() {
        final int prime = 31;
        String key = getKey();
        int result = 1;
        result = prime * result + ((key == null) ? 0 : key.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null)
            return false;

        if (getClass() != obj.getClass())
            return false;

        FileItem other = (FileItem) obj;
        if (getKey() == null) {
            if (other.getKey() != null)
                return false;

        } else if (!getKey().equals(other.getKey()))
            return false;

        return true;
    }

    public boolean isMediaItem() {
        // True for items inside a public or gallery area whose listing reported at least one
        // image.
        return (isInPublic() || isInGallery()) && getImageCount() > 0;
    }

    public boolean hasContentType() {
        return contentType != null;
    }

    public String getContentType() {
        return contentType;
    }

    public boolean isRoot() {
        // The root is the USER item whose path is exactly "/".
        return itemType == ItemType.USER && path.equals("/");
    }
}
