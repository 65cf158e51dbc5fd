package pl.pellefen.preferences;

import android.content.Context;

import kotlinx.coroutines.flow.Flow;

/**
 * The theme screen's model: state is the accent colour (a PremiumLevel); each one it gives makes the
 * screen check again whether the theme is light.
 */
public final class ContactListType {
    public static final PreferencesHolder<ContactListType> holder = new PreferencesHolder<>(
            (kotlin.jvm.functions.Function1<Context, ContactListType>) ContactListType::new);

    public final Flow<Object> state;

    @SuppressWarnings("unchecked")
    public ContactListType(Context context) {
        this.state = (Flow<Object>) AppPreferences.getInstance(context).premiumLevel;
    }
}
