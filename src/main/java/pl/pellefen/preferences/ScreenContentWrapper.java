/*
 * Restart lambda that calls PreferenceScreensKt.PreferencesScreen again with the stored arguments
 * and modifier. i ignores the value of the incoming int and always passes l0.b_2.B(1) as the
 * changed flags.
 */
package pl.pellefen.preferences;

public final class ScreenContentWrapper implements j8.e_2 {
    public final x0.r_2 modifier;
    public final PremiumStatus header;
    public final PremiumInfo body;
    public final PremiumLevel themeSelector;
    public final ThemeChangeListener backgroundSelector;
    public final boolean darkMode;
    public final boolean showDetails;

    public ScreenContentWrapper(PremiumStatus premiumStatus, PremiumInfo darkThemeBackground, PremiumLevel theme, ThemeChangeListener themeChangeListener, boolean z, boolean z2, x0.r_2 modifier2, int changedFlags) {
        this.header = premiumStatus;
        this.body = darkThemeBackground;
        this.themeSelector = theme;
        this.backgroundSelector = themeChangeListener;
        this.darkMode = z;
        this.showDetails = z2;
        this.modifier = modifier2;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        l0.s_2 composer = (l0.s_2) obj;
        ((Integer) obj2).getClass();
        int changed = l0.b_2.B(1);
        // The stored x0.r_2 is cast to ui.Modifier here. A modifier that is not also a ui.Modifier
        // throws ClassCastException at this call.
        PreferenceScreensKt.PreferencesScreen(this.header, this.body, this.themeSelector, this.backgroundSelector, this.darkMode, this.showDetails, (ui.Modifier) this.modifier, composer, changed);
        return T7.y_2.a;
    }
}
