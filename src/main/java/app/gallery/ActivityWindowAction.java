package app.gallery;

import app.functions.Supplier;
import controls.InputController;
import kotlin.Unit;

import pl.pellefen.gallery.ui.PhotoViewerActivity;

/**
 * Variant 0 finishes the viewer activity. Any other variant returns a new InputController over the
 * window and its decor view on every call.
 */
public final class ActivityWindowAction implements Supplier {
    public final int $r8$classId;
    public final PhotoViewerActivity activity;

    public ActivityWindowAction(PhotoViewerActivity photovieweractivity, int i) {
        $r8$classId = i;
        activity = photovieweractivity;
    }

    @Override
    public final Object get() {
        int i = $r8$classId;
        PhotoViewerActivity photovieweractivity = activity;
        switch (i) {
            case 0: {
                photovieweractivity.finish();
                return Unit.INSTANCE;
            }
            default: {
                return new InputController(photovieweractivity.getWindow(), photovieweractivity.getWindow().getDecorView());
            }
        }
    }
}
