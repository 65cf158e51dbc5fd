/*
 * Compose content that draws ThemeSelectionRow from four preference values and a modifier captured
 * at construction. The caller's flag argument is used only to check that it is an Integer.
 */
package app.settings.theme;

import T7.Unit;

import app.functions.Function2;

import l0.s_2;

import pl.pellefen.preferences.PremiumInfo;
import pl.pellefen.preferences.PremiumLevel;
import pl.pellefen.preferences.PremiumStatus;
import pl.pellefen.preferences.ThemeChangeListener;

import x0.r_2;

public final class PreferencesPanel implements Function2 {

    public final r_2 modifier;

    public final PremiumStatus generalSettings;

    public final PremiumInfo notifySettings;

    public final PremiumLevel chatSettings;

    public final ThemeChangeListener securitySettings;

    /**
     * The trailing int is discarded.
     */
    public PreferencesPanel(PremiumStatus generalSettings, PremiumInfo notifySettings, PremiumLevel chatSettings, ThemeChangeListener securitySettings, r_2 modifier, int i) {
        this.generalSettings = generalSettings;
        this.notifySettings = notifySettings;
        this.chatSettings = chatSettings;
        this.securitySettings = securitySettings;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s_2 composer = (s_2)obj;
        ((Integer)obj2).getClass();
        // The flag passed on comes from l0.b_2.B(1), not from the Integer argument.
        int i = l0.b_2.B(1);
        // The stored modifier is cast to ui.Modifier here, so a value of another type throws; null
        // passes the cast.
        ThemeComposables.ThemeSelectionRow(generalSettings, notifySettings, chatSettings, securitySettings, (ui.Modifier) modifier, composer, i);
        return Unit.INSTANCE;
    }
}
