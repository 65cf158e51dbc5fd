package app.os;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/**
 * The screen's main-thread handler: a message with what 302 shows its text (obj) as a toast.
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
        }
    }
}
