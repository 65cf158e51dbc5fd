/*
 * Member standing for the user's own account: a GG-number entry that is never local and never
 * online, has no contact, ignores setContact and always shows the ContactSelf string as its
 * nickname.
 */
package chat;

import android.content.Context;

import app.chat5.IdentifierType;

import app.contacts2.Contact;
import pl.pellefen.R;

public final class SelfContact extends Interlocutor {
    public final String selfLabel;

    public SelfContact(String str, Context context) {
        super(str, IdentifierType.GG_NUMBER, false);
        this.selfLabel = context.getString(R.string.ContactSelf);
    }

    @Override
    public final Contact getContact() {
        return null;
    }

    @Override
    public final String getNickname() {
        return this.selfLabel;
    }

    @Override
    public final boolean isOnline() {
        return false;
    }

    @Override
    public final void setContact(Contact contact) {
    }
}
