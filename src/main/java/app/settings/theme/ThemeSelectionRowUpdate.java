/*
 * Captures the premium status, info and level, the theme listener, the modifier and the changed
 * flags of one ThemeSelectionRow call. On invoke it calls ThemeSelectionRow again with the same
 * values and the composer it is given.
 */
package app.settings.theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import pl.pellefen.preferences.PremiumInfo;
import pl.pellefen.preferences.PremiumLevel;
import pl.pellefen.preferences.PremiumStatus;
import pl.pellefen.preferences.ThemeChangeListener;
import runtime.ComposeRuntime;
import runtime.Composer;
import ui.Modifier;

/** Recomposes ThemeSelectionRow with the values it last ran with. */
public final class ThemeSelectionRowUpdate implements Function2<Object, Object, Object> {
    private final PremiumStatus premiumStatus;
    private final PremiumInfo premiumInfo;
    private final PremiumLevel premiumLevel;
    private final ThemeChangeListener themeChangeListener;
    private final Modifier modifier;
    private final int changed;

    public ThemeSelectionRowUpdate(PremiumStatus premiumStatus, PremiumInfo premiumInfo, PremiumLevel premiumLevel,
                                   ThemeChangeListener themeChangeListener, Modifier modifier, int changed) {
        this.premiumStatus = premiumStatus;
        this.premiumInfo = premiumInfo;
        this.premiumLevel = premiumLevel;
        this.themeChangeListener = themeChangeListener;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The lowest bit is set in changed before ComposeRuntime.updateChangedFlags receives it,
        // e.g. 4 becomes 5. The composer must be a runtime.Composer, and the force argument is not
        // read.
        ThemeComposables.ThemeSelectionRow(premiumStatus, premiumInfo, premiumLevel, themeChangeListener, modifier, (Composer) composer,
                ComposeRuntime.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
