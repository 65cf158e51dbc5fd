/*
 * Wraps one of two click handlers as a Supplier, and the constructor used sets $r8$classId to pick
 * the branch. Variant 0 clears the view model's selection when isDismiss is true and otherwise
 * runs the dispatch lambda. Variant 1 resets the composer state to a new EmptyState and then
 * passes the inverted flag to its callback.
 */
package app.gallery;

import app.chat.DispatchLambda2;
import app.compose.ComposerState;
import app.functions.Supplier;
import app.functions.UnaryFunction;
import kotlin.Function;
import kotlin.Unit;
import app.material.EmptyState;

public final class ClickAction implements Supplier {
    public final int $r8$classId;
    public final Object target;
    public final Function callback;
    public final boolean isDismiss;

    /**
     * Variant 1 constructor: callback must be a UnaryFunction, since get casts it back.
     */
    public ClickAction(ComposerState composerstate, UnaryFunction function, boolean z) {
        $r8$classId = 1;
        target = composerstate;
        callback = function;
        isDismiss = z;
    }

    public ClickAction(boolean z, GalleryViewModel galleryviewmodel, DispatchLambda2 dispatchlambda2) {
        $r8$classId = 0;
        isDismiss = z;
        target = galleryviewmodel;
        callback = dispatchlambda2;
    }

    @Override
    public final Object get() {
        switch ($r8$classId) {
            case 0:
                GalleryViewModel galleryviewmodel = (GalleryViewModel) target;
                DispatchLambda2 dispatchlambda2 = (DispatchLambda2) callback;
                if (isDismiss) {
                    galleryviewmodel.clearSelection();
                } else {
                    dispatchlambda2.get();
                }
                return Unit.INSTANCE;
            default:
                ComposerState composerstate = (ComposerState) target;
                UnaryFunction function = (UnaryFunction) callback;
                composerstate.setValue(new EmptyState());
                // The flag is inverted, so isDismiss true sends false to the callback and false
                // sends true.
                function.apply(!isDismiss);
                return Unit.INSTANCE;
        }
    }
}
