package db;

import android.net.Uri;
import android.util.Size;

import java.util.Objects;

/**
 * An attachment of a chat message: a link, file, image or video preview, or a peek (shared photo) that
 * is kept locally or on the server.
 */
public class Attachment {
    public final AttachmentType type;
    public final Uri uri;
    public final String host;
    public final String title;
    public final String description;
    public final Uri image;
    public final String fileName;
    public final String fileSize;
    public final Uri downloadLink;
    public final boolean canBeSavedAsGgDriveFile;
    public final boolean binaryImage;
    public final boolean fromGifApi;

    // Peek attachments
    /** The id the server gave the message's link (ContentPart.position); a file is downloaded under it. */
    public long id;
    public Uri mediaUri;
    public boolean isLocal;
    public Uri localUri;
    // Size of the preview image once loaded; the message row measures itself with it
    public Size imageSize;

    /** A file on the user's file disk, fetched through the profile's file-disk manager. */
    public boolean isEdiscFile() {
        return canBeSavedAsGgDriveFile;
    }

    public boolean isImage() {
        return type == AttachmentType.IMAGE;
    }

    public Attachment(AttachmentType type, Uri uri, String host, String title, String description, Uri image,
            String fileName, String fileSize, Uri downloadLink, boolean canBeSavedAsGgDriveFile,
            boolean binaryImage, boolean fromGifApi) {
        this.type = type;
        this.uri = uri;
        this.host = host;
        this.title = title;
        this.description = description;
        this.image = image;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.downloadLink = downloadLink;
        this.canBeSavedAsGgDriveFile = canBeSavedAsGgDriveFile;
        this.binaryImage = binaryImage;
        this.fromGifApi = fromGifApi;
        this.mediaUri = uri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Attachment)) {
            return false;
        }
        Attachment that = (Attachment) other;
        return type == that.type && Objects.equals(uri, that.uri) && Objects.equals(host, that.host)
                && Objects.equals(title, that.title) && Objects.equals(description, that.description)
                && Objects.equals(image, that.image) && Objects.equals(fileName, that.fileName)
                && Objects.equals(fileSize, that.fileSize) && Objects.equals(downloadLink, that.downloadLink)
                && canBeSavedAsGgDriveFile == that.canBeSavedAsGgDriveFile && binaryImage == that.binaryImage
                && fromGifApi == that.fromGifApi && id == that.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, uri, host, title, description, image, fileName, fileSize, downloadLink,
                canBeSavedAsGgDriveFile, binaryImage, fromGifApi, id);
    }

    @Override
    public String toString() {
        return "Attachment(type=" + type + ", uri=" + uri + ", host=" + host + ", title=" + title + ")";
    }
}
