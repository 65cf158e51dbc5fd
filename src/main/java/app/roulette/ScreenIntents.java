package app.roulette;

import android.content.Context;
import android.content.Intent;

import pl.pellefen.contactslist.ContactListActivity;

/** Intents that open the app's screens from the roulette; MAIN_SCREEN is the contact list. */
public final class ScreenIntents {
    public static final Class<?> MAIN_SCREEN = ContactListActivity.class;

    public static Intent create(Context context, Class<?> screen) {
        return new Intent(context, screen);
    }
}
