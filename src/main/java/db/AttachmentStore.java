package db;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import peeks.PeeksLoader;

/**
 * Attachments kept per account (uin) under the message content they belong to, one store per
 * application. A content not seen yet is asked of the link previews API through the account's
 * PeeksLoader.
 */
public final class AttachmentStore {
    private static AttachmentStore instance;

    private final Map<String, Attachment> attachments = new HashMap<>();
    private final Map<Long, PeeksLoader> loaders = new HashMap<>();
    private final PeeksLoader.Repository repository;

    private AttachmentStore(Context context) {
        repository = new PeeksLoader.Repository(config.RemoteConfig.holder.get(context), network.HttpClients.holder.get(context));
    }

    public static synchronized AttachmentStore getInstance(Context context) {
        if (instance == null) {
            instance = new AttachmentStore(context.getApplicationContext());
        }
        return instance;
    }

    /** The stored preview of this content, else the API's (blocking); null when it has none or fails. */
    public Attachment findAttachment(Object uin, String content) {
        PeeksLoader loader;
        synchronized (this) {
            Attachment found = attachments.get(uin + "\n" + content);
            if (found != null) {
                return found;
            }
            loader = loaders.computeIfAbsent(((Number) uin).longValue(), id -> new PeeksLoader(repository, id));
        }
        List<Attachment> previews;
        try {
            retrofit2.Response<ResponseBody> answer = loader.getApi().getPreviews(content).execute();
            if (!answer.isSuccessful() || answer.body() == null) {
                return null;
            }
            previews = util.AppUtils.parseLinkPreviews(new org.json.JSONArray(answer.body().string()));
        } catch (Exception e) {
            return null;
        }
        synchronized (this) {
            for (Attachment preview : previews) {
                attachments.put(uin + "\n" + preview.uri, preview);
            }
            Attachment found = attachments.get(uin + "\n" + content);
            return found != null || previews.isEmpty() ? found : previews.get(0);
        }
    }
}
