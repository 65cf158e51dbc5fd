/*
 * Downloads one file for the transfer manager from the file-disk URL in remote config. Each
 * request asks only for the bytes from the download's stored offset onward. A non-success status
 * or a rejected Content-Range ends the run at once. An I/O error adds to failCount and the loop
 * tries again. The loop stops only when completeTask returns true.
 */
package app.runnables;

import android.content.Context;

import app.configurator.RemoteConfigurator;
import app.network.HttpResponse;
import app.transfer.FileDownloadInfo;
import app.transfer.TransferManager;
import im.session.ClientCache;

import java.io.IOException;

/**
 * Work queued on the file-transfer executor; kind 29 downloads a file of the file disk into the
 * transfer cache, resuming where an earlier attempt stopped, until the manager calls it ended.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object task;
    public final Object target;

    public DispatchRunnable(int kind, Object task, Object target) {
        this.kind = kind;
        this.task = task;
        this.target = target;
    }

    @Override
    public void run() {
        // Only kind 29 has work; a runnable built with any other kind throws on its first run.
        if (kind != 29) {
            throw new IllegalStateException("No task of kind " + kind);
        }
        FileDownloadInfo download = (FileDownloadInfo) task;
        TransferManager manager = (TransferManager) target;
        Context context = manager.context;
        long profileId = manager.service.imageLoader.length;
        okhttp3.OkHttpClient client = ((ClientCache) ClientCache.PROVIDER.getOrCreate(context)).getClient(profileId);
        String base = ((RemoteConfigurator) RemoteConfigurator.HOLDER.getOrCreate(context)).getString("ediscUrl");
        // Trailing slashes are stripped from the base first, so a base ending in one or more
        // slashes joins "/me/sfpfile" with exactly one slash.
        String url = base.replaceAll("/+$", "") + "/me/sfpfile" + download.fileItem.path;
        do {
            // The Range start is read from download.a on every pass. For example, an offset of
            // 4096 sends "bytes=4096-".
            okhttp3.Request request = new okhttp3.Request.Builder().url(url)
                    .header("x-gged-api-version", "8")
                    .header("Range", "bytes=" + download.a + "-")
                    .build();
            // The try-with-resources closes the response on every path, including both early
            // returns.
            try (okhttp3.Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    manager.failTask(download, response.code());
                    return;
                }
                HttpResponse httpResponse = new HttpResponse(response);
                if (!manager.checkContentRange(download, download.fileItem, httpResponse)) {
                    return;
                }
                manager.writeResponseBody(download, httpResponse.body);
            } catch (IOException e) {
                // An I/O failure does not end the run: it is counted, then completeTask decides
                // whether to loop again.
                download.failCount++;
            }
        } while (!manager.completeTask(download));
    }
}
