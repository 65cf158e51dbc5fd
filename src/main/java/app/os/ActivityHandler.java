package app.os;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/**
 * The screen's main-thread handler: a message with what 302 shows its text (obj) as a toast; 303
 * and 304 tell a chat file screen that the file (obj) it asked for is downloaded, to open or save.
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
        }
    }
}
