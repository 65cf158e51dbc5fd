/*
 * Captures the four arguments and the flags of a ColorSettingsScreen call. i makes that call again
 * with the composer it is given.
 */
package app.gallery;

import l0.Y0;

/** Re-invokes {@link GalleryComposables#ColorSettingsScreen} with its captured arguments. */
public final class ColorSettingsRestart implements j8.e_2 {
    public final ActivityWindowAction onBackPressed;
    public final Y0 params;
    public final U3.a_2 insets;
    public final j8.a_2 onTabSelected;
    public final int flags;

    public ColorSettingsRestart(ActivityWindowAction onBackPressed, Y0 params, U3.a_2 insets, j8.a_2 onTabSelected, int flags) {
        this.onBackPressed = onBackPressed;
        this.params = params;
        this.insets = insets;
        this.onTabSelected = onTabSelected;
        this.flags = flags;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The changed argument is cast to Integer but its value is unused. flags | 1 sets the
        // lowest bit, so 4 becomes 5.
        GalleryComposables.ColorSettingsScreen(onBackPressed, params, insets, onTabSelected, (l0.s_2) composer, l0.b_2.B(flags | 1));
        return T7.y_2.a;
    }
}
