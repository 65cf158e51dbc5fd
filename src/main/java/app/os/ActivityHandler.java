package app.os;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/**
 * The screen's main-thread handler: a message with what 302 shows its text (obj) as a toast; 303,
 * 304, 305 and 306 tell a chat file screen that the file (obj) it asked for is downloaded, to open,
 * save, save as an image or share.
 */
public final class ActivityHandler extends Handler {
    public final Activity activity;

    public ActivityHandler(Activity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 302 && !activity.isFinishing()) {
            Toast.makeText(activity, (String) message.obj, Toast.LENGTH_SHORT).show();
        } else if (message.what == 303) {
            ((app.ui2.FileDownloadActivity) activity).openFile((app.transfer.FileItem) message.obj);
        } else if (message.what == 304) {
            ((app.ui2.FileDownloadActivity) activity).saveFile((app.transfer.FileItem) message.obj);
        } else if (message.what == 305 || message.what == 306) {
            // as the bubble's save of an image and its share do once the file is there
            app.ui2.FileDownloadActivity screen = (app.ui2.FileDownloadActivity) activity;
            app.transfer.FileItem item = (app.transfer.FileItem) message.obj;
            java.io.File file = screen.resolveDownloadedFile(item,
                    message.what == 305 ? app.transfer.ActionSource.ChatSaveImage : app.transfer.ActionSource.ChatShare);
            if (file == null) {
                return;
            }
            String mimeType = (String) item.formattedSize.getValue();
            if (message.what == 305) {
                new app.chat4.ImageSaveTask(screen, item.fileName, file, mimeType).executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                coroutines.CoroutineLauncher.launch(lifecycle.TaskSupport.getScope(screen), null, null,
                        new app.ui2.StoreFileCoroutine(screen, item.fileName, mimeType, file, null), 3);
            }
        }
    }
}
