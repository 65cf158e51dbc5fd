/*
 * Stores the twelve arguments of a photo detail screen and passes them into
 * GalleryComposables.PhotoDetailScreen each time i is called with a composer. Only the flag value
 * is computed at call time.
 */
package app.gallery;

import l0.Y0;

/**
 * Lambda that re-invokes {@link GalleryComposables#PhotoDetailScreen} with its captured arguments.
 */
public final class ComposeLambda implements j8.e_2 {
    public final String label;
    public final j8.a_2 onClick;
    public final String subtitle;
    public final String hint;
    public final boolean enabled;
    public final Y0 value;
    public final U3.a_2 checked;
    public final j8.a_2 valueChange;
    public final j8.a_2 onFocusChange;
    public final j8.c_2 onVisibilityChange;
    public final x0.r_2 modifier;
    public final int flags;

    public ComposeLambda(String label, j8.a_2 onClick, String subtitle, String hint,
                         boolean enabled, Y0 value, U3.a_2 checked,
                         j8.a_2 valueChange, j8.a_2 onFocusChange,
                         j8.c_2 onVisibilityChange, x0.r_2 modifier, int flags) {
        this.label = label;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.hint = hint;
        this.enabled = enabled;
        this.value = value;
        this.checked = checked;
        this.valueChange = valueChange;
        this.onFocusChange = onFocusChange;
        this.onVisibilityChange = onVisibilityChange;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        // A composer of any type other than l0.s_2 fails here with ClassCastException.
        l0.s_2 p = (l0.s_2) composer;
        ((Integer) changed).intValue();
        // Bit 0 of the captured flags is forced on before l0.b_2.B is applied, so flags 6 becomes
        // 7 and 7 stays 7. The incoming changed value never affects what is passed.
        int updated = l0.b_2.B(this.flags | 1);
        GalleryComposables.PhotoDetailScreen(label, onClick, subtitle, hint, enabled, value, checked, valueChange,
                onFocusChange, onVisibilityChange, modifier, p, updated);
        return T7.y_2.a;
    }
}
