// Stand-in for androidx.core.content.ContextCompat (shrunk name): a is its lock, a(...) checkSelfPermission, c_2.c getNoBackupFilesDir.
package d0;

import android.content.Context;
import android.os.Process;

import java.io.File;

public final class a_2 {
    public static final Object a = new Object();

    private a_2() {
    }

    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static final class c_2 {
        private c_2() {
        }

        public static File c(Context context) {
            return context.getNoBackupFilesDir();
        }
    }
}
