/*
 * Calls GalleryComposables.PhotoShareToolbar again with the state and action it captured.
 */
package I;

import app.gallery.GalleryComposables;

/** Re-invokes a composable with its captured arguments. Kind 3: the photo share toolbar. */
public final class PhotoShareToolbarRestart implements j8.e_2 {
    public final int flags;
    public final l0.b0 state;
    public final j8.a_2 action;

    public PhotoShareToolbarRestart(int flags, int kind, l0.b0 state, j8.a_2 action) {
        this.flags = flags;
        this.state = state;
        this.action = action;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The captured flags go back with bit 1 set. The composer argument is cast before it is
        // passed.
        GalleryComposables.PhotoShareToolbar(state, action, (l0.s_2) composer, l0.b_2.B(flags | 1));
        return T7.y_2.a;
    }
}
