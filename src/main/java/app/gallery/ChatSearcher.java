/*
 * Holds the title, dispatch and flags of a PreferencesScreen call so that the composer can make
 * the call again.
 */
package app.gallery;

import app.chat.DispatchLambda2;

/** Re-invokes {@link GalleryComposables#PreferencesScreen} with its captured arguments. */
public final class ChatSearcher implements j8.e_2 {
    public final String title;
    public final DispatchLambda2 dispatch;
    public final int flags;

    public ChatSearcher(String title, DispatchLambda2 dispatch, int flags) {
        this.title = title;
        this.dispatch = dispatch;
        this.flags = flags;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The passed changed value is flags with bit 1 set, through l0.b_2.B. For example, flags 6
        // becomes 7.
        GalleryComposables.PreferencesScreen(title, dispatch, (l0.s_2) composer, l0.b_2.B(flags | 1));
        return T7.y_2.a;
    }
}
