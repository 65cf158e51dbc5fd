/*
 * Captures the thirteen arguments of one preference theme row. Each time i is called with a
 * composer, it passes all of them unchanged to GalleryComposables.PreferenceThemeItem. The
 * constructor only stores values, so every invocation replays the same captured state.
 */
package app.gallery;

import g0.q3;

import l0.Y0;

import pl.pellefen.preferences.ThemeChangeListener;

/**
 * Lambda holding all params for a preference theme item row.
 */
public final class ActionLambda implements j8.e_2 {
    public final String label;
    public final ThemeChangeListener onClick;
    public final boolean enabled;
    public final boolean leadingIconVector;
    public final boolean trailingIconVector;
    public final int flags;
    public final Y0 isScrolledTo;
    public final j8.a_2 value;
    public final j8.a_2 valueChange;
    public final j8.a_2 trailingClick;
    public final j8.a_2 isEnabled;
    public final x0.r_2 modifier;
    public final q3 isChecked;

    public ActionLambda(String label, ThemeChangeListener onClick, boolean enabled,
                        boolean leadingIconVector, boolean trailingIconVector, int flags,
                        Y0 isScrolledTo, j8.a_2 value, j8.a_2 valueChange,
                        j8.a_2 trailingClick, j8.a_2 isEnabled, x0.r_2 modifier,
                        q3 isChecked, int changed) {
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
        this.leadingIconVector = leadingIconVector;
        this.trailingIconVector = trailingIconVector;
        this.flags = flags;
        this.isScrolledTo = isScrolledTo;
        this.value = value;
        this.valueChange = valueChange;
        this.trailingClick = trailingClick;
        this.isEnabled = isEnabled;
        this.modifier = modifier;
        this.isChecked = isChecked;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        // The composer must be an l0.s_2, or a ClassCastException is thrown before the row is
        // composed. The changed argument is only unboxed, so a null there throws
        // NullPointerException.
        l0.s_2 p = (l0.s_2) composer;
        ((Integer) changed).intValue();
        // The flag value comes from l0.b_2.B applied to the fixed constant 24577, not from
        // changed, so every call passes the same flags whatever the caller reports.
        int updated = l0.b_2.B(24577);
        GalleryComposables.PreferenceThemeItem(
                label, onClick, enabled, leadingIconVector, trailingIconVector, flags, isScrolledTo, value,
                valueChange, trailingClick, isEnabled, modifier, isChecked, p, updated);
        return T7.y_2.a;
    }
}
