// Stands in for Picasso 2's Dispatcher under a plain name: the handler network and airplane changes go to.
package legacyimages;

import android.os.Handler;
import android.os.Looper;

public final class ImageDispatcher {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
