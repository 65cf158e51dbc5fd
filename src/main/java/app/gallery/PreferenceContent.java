/*
 * Forwards captured arguments to one of two composable screens, chosen by $r8$classId. Variant 0
 * calls GallerySettingsScreen with the settings callbacks and view model. Variant 1 calls
 * PreferenceScreensKt.PreferenceItem with premium status, info, level and icon holder. The generic
 * first, second, third and extra fields change type with the variant and apply casts them back, so
 * the constructor used fixes which casts succeed. Neither branch reads the incoming flags; each
 * passes Updater.updateChangedFlags(1) on instead.
 */
package app.gallery;

import app.compose.Composer;
import app.compose.Updater;
import app.functions.BiFunction;
import app.functions.Supplier;
import holders.ThemeOptionHolder;
import kotlin.Unit;
import ui.Modifier;

import pl.pellefen.preferences.PreferenceScreensKt;
import pl.pellefen.preferences.PremiumInfo;
import pl.pellefen.preferences.PremiumLevel;
import pl.pellefen.preferences.PremiumStatus;
import pl.pellefen.preferences.ThemeChangeListener;

public final class PreferenceContent implements BiFunction {
    public final int $r8$classId;
    public final String title;
    public final Object first;
    public final boolean enabled;
    public final Object second;
    public final Object third;
    public final ThemeChangeListener preferences;
    public final boolean flag;
    public final Object extra;
    public final Modifier modifier;

    /**
     * Variant 1 constructor: first, second, third and extra hold the premium status, info, level
     * and icon holder, and the final int is ignored.
     */
    public PreferenceContent(String s, PremiumStatus premiumstatus, boolean z, PremiumInfo premiuminfo, PremiumLevel premiumlevel, ThemeChangeListener preferencelistener, boolean z1, ThemeOptionHolder iconpainter, Modifier modifier, int unused) {
        $r8$classId = 1;
        title = s;
        first = premiumstatus;
        enabled = z;
        second = premiuminfo;
        third = premiumlevel;
        preferences = preferencelistener;
        flag = z1;
        extra = iconpainter;
        this.modifier = modifier;
    }

    /**
     * Variant 0 constructor: first and third hold suppliers, second a BiFunction and extra the
     * view model, and the final int is ignored.
     */
    public PreferenceContent(String s, boolean z, ThemeChangeListener preferencelistener, boolean z1, Supplier supplier, BiFunction function, Supplier supplier_1, GalleryViewModel galleryviewmodel, Modifier modifier, int unused) {
        $r8$classId = 0;
        title = s;
        enabled = z;
        preferences = preferencelistener;
        flag = z1;
        first = supplier;
        second = function;
        third = supplier_1;
        extra = galleryviewmodel;
        this.modifier = modifier;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch ($r8$classId) {
            case 0: {
                Supplier onClick = (Supplier) first;
                BiFunction supplier1 = (BiFunction) second;
                Supplier supplier = (Supplier) third;
                GalleryViewModel galleryviewmodel = (GalleryViewModel) extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = Updater.updateChangedFlags(1);
                // second reaches the screen as a method reference, so the screen gets an adapter
                // around it.
                GalleryComposables.GallerySettingsScreen(title, enabled, preferences, flag, onClick, supplier1::apply, supplier, galleryviewmodel, modifier, (l0.s_2) composer, i);
                break;
            }
            default: {
                PremiumStatus status = (PremiumStatus) first;
                PremiumInfo info = (PremiumInfo) second;
                PremiumLevel level = (PremiumLevel) third;
                ThemeOptionHolder iconpainter = (ThemeOptionHolder) extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = Updater.updateChangedFlags(1);
                PreferenceScreensKt.PreferenceItem(title, status, enabled, info, level, preferences, flag, iconpainter, modifier, composer, i);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
