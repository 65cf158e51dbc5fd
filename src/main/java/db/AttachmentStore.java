package db;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Attachments kept per account (uin) under the message content they belong to, one store per
 * application.
 */
public final class AttachmentStore {
    private static AttachmentStore instance;

    private final Map<String, Attachment> attachments = new HashMap<>();

    private AttachmentStore() {
    }

    public static synchronized AttachmentStore getInstance(Context context) {
        if (instance == null) {
            instance = new AttachmentStore();
        }
        return instance;
    }

    public synchronized Attachment findAttachment(Object uin, String content) {
        return attachments.get(uin + "\n" + content);
    }
}
