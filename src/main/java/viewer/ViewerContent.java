package viewer;

import cache.Key;
import pl.pellefen.gallery.ui.PhotoViewerActivity;

/**
 * The photo viewer's content: the image kept in memory under the cache key, filling the screen.
 * onClose closes the viewer.
 */
public final class ViewerContent implements j8.e_2 {
    public final app.functions.Supplier onClose;
    public final PhotoViewerActivity activity;
    public final Key cacheKey;

    public ViewerContent(app.functions.Supplier onClose, PhotoViewerActivity activity, Key cacheKey, int flags) {
        this.onClose = onClose;
        this.activity = activity;
        this.cacheKey = cacheKey;
    }

    @Override
    public Object i(Object composer, Object changed) {
        l0.s_2 s = (l0.s_2) composer;
        if (s.T(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            K3.k_2.a(cacheKey, androidx.compose.foundation.layout.c_2.b, null, null, null, s, 0, 0);
        } else {
            s.W();
        }
        return kotlin.Unit.INSTANCE;
    }
}
