package pl.pellefen.preferences;

import android.content.Context;

import java.util.Arrays;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The theme settings as one value: appearance, accent, toolbar theme and dark background, in that
 * order; state follows every change of any of them.
 */
public final class ContactListType {
    public static final PreferencesHolder<ContactListType> holder = new PreferencesHolder<>(
            (kotlin.jvm.functions.Function1<Context, ContactListType>) ContactListType::new);

    public final Flow<Object> state;

    public ContactListType(Context context) {
        AppPreferences prefs = AppPreferences.getInstance(context);
        this.state = FlowKt.combine(prefs.themeAppearanceFlow, prefs.themeFlow, prefs.toolbarThemeFlow, prefs.darkBackgroundFlow,
                (appearance, theme, toolbar, background, continuation) -> Arrays.asList(appearance, theme, toolbar, background));
    }
}
