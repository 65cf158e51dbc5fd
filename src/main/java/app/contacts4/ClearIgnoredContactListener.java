/*
 * Click handler for the contact info dialog's positive button. It looks up the contact by number
 * in the current account's contacts and clears its friend flag. The host must be a
 * LoginStateAwareActivity with a non-null account, or checkNotNull throws.
 */
package app.contacts4;

import android.content.DialogInterface;

import app.ui2.LoginStateAwareActivity;
import kotlin.jvm.internal.Intrinsics;
import profile.ProfileContext;

public final class ClearIgnoredContactListener implements DialogInterface.OnClickListener {
    public final int contactId;
    public final ContactInfoDialog fragment;

    public ClearIgnoredContactListener(ContactInfoDialog fragment, int contactId) {
        this.fragment = fragment;
        this.contactId = contactId;
    }

    public final void onClick(DialogInterface dialog, int which) {
        ProfileContext profile = ((LoginStateAwareActivity)this.fragment.L()).account;
        Intrinsics.checkNotNull(profile);
        profile.getClient().getContactByGgNumber(this.contactId).setFlagFriend(false);
    }
}
