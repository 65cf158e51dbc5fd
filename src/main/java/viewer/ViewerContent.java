package viewer;

import app.gallery.ActivityWindowAction;
import app.gallery.GalleryComposables;
import cache.Key;
import controls.InputController;
import lazy.Lazy;
import pl.pellefen.gallery.ui.PhotoViewerActivity;

/**
 * The photo viewer's content: the gallery's photo screen on the photo the intent names, with the
 * system bars' visibility; a tap on the photo hides the bars while shown, else shows them. onClose
 * closes the viewer.
 */
public final class ViewerContent implements j8.e_2 {
    public final ActivityWindowAction onClose;
    public final PhotoViewerActivity activity;
    public final Key cacheKey;

    public ViewerContent(ActivityWindowAction onClose, PhotoViewerActivity activity, Key cacheKey, int flags) {
        this.onClose = onClose;
        this.activity = activity;
        this.cacheKey = cacheKey;
    }

    @Override
    public Object i(Object composer, Object changed) {
        l0.s_2 s = (l0.s_2) composer;
        if (s.T(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            l0.j0_2 barsVisible = s3.t_2.k(activity.visibility, s);
            j8.a_2 onTap = () -> {
                InputController.Controller bars = ((InputController) ((Lazy) activity.lazyState$delegate).getValue()).controller;
                if (Boolean.TRUE.equals(barsVisible.getValue())) {
                    bars.hide();
                } else {
                    bars.show();
                }
                return kotlin.Unit.INSTANCE;
            };
            GalleryComposables.ColorSettingsScreen(onClose, barsVisible, cacheKey, onTap, s, 0);
        } else {
            s.W();
        }
        return kotlin.Unit.INSTANCE;
    }
}
