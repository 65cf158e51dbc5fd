// Stands in for Picasso's request listener (told of failed loads); failures are only logged.
package images;

import android.util.Log;

public final class ImageLoadListener {
    public final int kind;

    public ImageLoadListener(int kind) {
        this.kind = kind;
    }

    public void onImageLoadFailed(Object picasso, Object uri, Exception error) {
        Log.w("Images", "Could not load " + uri, error);
    }
}
