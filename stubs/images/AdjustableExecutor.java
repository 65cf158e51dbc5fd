// Stands in for Picasso's PicassoExecutorService (its thread count follows the network type).
package images;

import android.net.NetworkInfo;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AdjustableExecutor extends ThreadPoolExecutor {
    public AdjustableExecutor() {
        super(3, 3, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
    }

    public void setThreadCount(int count) {
        setCorePoolSize(count);
        setMaximumPoolSize(count);
    }

    /** Wi-fi and ethernet 4 threads, mobile 2 or 3, otherwise 3. */
    public void adjustThreadCount(NetworkInfo info) {
        if (info == null || !info.isConnectedOrConnecting()) {
            setThreadCount(3);
            return;
        }
        switch (info.getType()) {
            case 1:
            case 6:
            case 9:
                setThreadCount(4);
                return;
            case 0:
                // Picasso gives one thread to the slowest mobile subtypes; here every subtype
                // below 13 gets two.
                setThreadCount(info.getSubtype() >= 13 ? 3 : 2);
                return;
            default:
                setThreadCount(3);
        }
    }
}
