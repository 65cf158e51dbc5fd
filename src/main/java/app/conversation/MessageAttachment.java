/*
 * Reads one message attachment from JSON and turns it into MessageMetadata. The four required keys
 * throw when absent, and the other keys become null when missing. toAttachment validates ids and
 * content, builds an Attachment carrying its links and flags, and attaches it only when content
 * parses to a non-empty URI and a host is present.
 */
package app.conversation;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import chat.MessageMetadata;

import db.Attachment;
import db.AttachmentType;

import java.math.BigInteger;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class MessageAttachment {
    public final String attachmentId;
    public final String attachmentType;
    public final String content;
    public final String description;
    public final String directDownloadLink;
    public final String fileName;
    public final String fileSize;
    public final String ggdriveBinaryImage;
    public final Boolean ggdriveSavable;
    public final String fromGifApi;
    public final String host;
    public final String image;
    public final String messageId;
    public final String title;

    /**
     * Any JSON failure, including a wrongly typed optional value, is rethrown unchecked.
     */
    public MessageAttachment(JSONObject json) {
        try {
            this.attachmentId = json.getString("attachmentID");
            this.attachmentType = json.getString("attachmentType");
            this.messageId = json.getString("ggMessageID");
            this.content = json.getString("content");
            this.host = json.has("host") ? json.getString("host") : null;
            this.title = json.has("title") ? json.getString("title") : null;
            this.description = json.has("description") ? json.getString("description") : null;
            this.image = json.has("image") ? json.getString("image") : null;
            this.fileName = json.has("fileName") ? json.getString("fileName") : null;
            this.fileSize = json.has("fileSize") ? json.getString("fileSize") : null;
            this.directDownloadLink = json.has("directDownloadLink") ? json.getString("directDownloadLink") : null;
            this.ggdriveSavable = json.has("ggdriveSavable") ? Boolean.valueOf(json.getBoolean("ggdriveSavable")) : null;
            this.ggdriveBinaryImage = json.has("ggdriveBinaryImage") ? json.getString("ggdriveBinaryImage") : null;
            this.fromGifApi = json.has("fromGifApi") ? json.getString("fromGifApi") : null;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final MessageMetadata toAttachment(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        MessageMetadata metadata = new MessageMetadata();
        // Content made only of whitespace is rejected the same way as empty content.
        if (TextUtils.isEmpty(this.attachmentId) || TextUtils.isEmpty(this.messageId) || TextUtils.isEmpty(this.content) || TextUtils.isEmpty(this.content.trim())) {
            throw new IllegalArgumentException("id, messageId and content must not be empty");
        }
        metadata.text = this.content;
        // attachmentId and messageId are parsed as base-16 numbers, so "1f" gives 31. longValue
        // keeps only the low 64 bits, so a longer hex value wraps. A non-hex string throws
        // NumberFormatException.
        metadata.position = new BigInteger(this.attachmentId, 16).longValue();
        metadata.timestamp = new BigInteger(this.messageId, 16).longValue();
        Uri coverImage = Uri.parse(this.content);
        String str = this.image;
        Uri image = null;
        // coverImage2 holds the parsed image field, and image holds the parsed directDownloadLink;
        // each stays null when its field is absent.
        Uri coverImage2 = str != null ? Uri.parse(str) : null;
        String str2 = this.directDownloadLink;
        if (str2 != null) {
            image = Uri.parse(str2);
        }
        // Both flags are true only for the exact string "1"; any other value, or absence, gives
        // false.
        boolean isBinaryImage = "1".equals(this.ggdriveBinaryImage);
        boolean isGifApi = "1".equals(this.fromGifApi);
        AttachmentType type = AttachmentType.UNKNOWN;
        // attachmentType is upper-cased with Locale.ROOT before lookup. A value with no matching
        // enum constant leaves the type UNKNOWN instead of failing.
        try {
            String upperCase = this.attachmentType.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            type = AttachmentType.valueOf(upperCase);
        } catch (IllegalArgumentException ignored) {
        }
        Intrinsics.checkNotNull(coverImage);
        Boolean bool = this.ggdriveSavable;
        // A missing ggdriveSavable is passed as false.
        Attachment attachment = new Attachment(type, coverImage, this.host, this.title, this.description, coverImage2, this.fileName, this.fileSize, image, bool != null ? bool.booleanValue() : false, isBinaryImage, isGifApi);
        attachment.id = metadata.position;
        // Without a host, or when content parses to an empty URI, the metadata is returned with
        // text, position and timestamp but no attachment.
        if (!coverImage.equals(Uri.EMPTY) && !TextUtils.isEmpty(this.host)) {
            metadata.setAttachment(attachment);
        }
        return metadata;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
