package app.gallery;

import app.functions.Supplier;
import app.input.WindowHolder;
import app.kotlin.Unit;

import pl.pellefen.gallery.ui.PhotoViewerActivity;

/**
 * Variant 0 finishes the viewer activity. Any other variant returns a new WindowHolder over the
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
                int i1 = PhotoViewerActivity.ZERO_VALUE;
                photovieweractivity.finish();
                return Unit.INSTANCE;
            }
            default: {
                int i1 = PhotoViewerActivity.ZERO_VALUE;
                return new WindowHolder(photovieweractivity.getWindow(), photovieweractivity.getWindow().getDecorView());
            }
        }
    }
}
