/*
 * Describes an attachment by its Uri, which is fixed at construction, plus a file name and MIME
 * type that callers fill in afterwards as mutable fields.
 */
package app.chat5;

import android.net.Uri;

public final class AttachmentInfo {
    public String fileName;
    public String mimeType;
    public final Uri uri;

    public AttachmentInfo(Uri uri) {
        // Null and Uri.EMPTY are both rejected, so every instance holds a non-empty Uri.
        if (uri == null || uri.equals(Uri.EMPTY)) {
            throw new IllegalArgumentException("File Uri cannot be empty");
        }
        this.uri = uri;
    }

    public final synchronized String toString() {
        return super.toString();
    }
}
