package helpers;

import android.content.Context;

import app.util4.AppHelpers;

/**
 * Opens a contact's card.
 */
public final class ContactLauncher {
    private ContactLauncher() {
    }

    /** Shows the card of the contact with the row id; the other arguments pick nothing else here. */
    public static void openContact(Context context, int ggNumber, long contactId, Object braledexContact, boolean activated) {
        if (contactId != 0L) {
            AppHelpers.openContactCardById(contactId, context);
        } else {
            AppHelpers.openContactCardByGgNumber(context, ggNumber);
        }
    }
}
