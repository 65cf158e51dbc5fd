// Stand-in for Picasso 3's failure listener under a shrunk name: logs a failed image load.
package imagelisteners;

import android.util.Log;

public class ImageLoadListener {
    public final int kind;

    public ImageLoadListener(int kind) {
        this.kind = kind;
    }

    public void onImageLoadFailed(Object picasso, android.net.Uri uri, Exception error) {
        Log.w("ImageLoad", "Couldn't load " + uri, error);
    }
}
