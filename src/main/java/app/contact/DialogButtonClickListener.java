/*
 * Handles both buttons of ContactDialogFragment. Action 0 calls L0(false, false) on the fragment.
 * Any other action needs a loaded contact. It first checks that the session for the fragment's
 * profile is connected, and shows an error toast if not. Otherwise it either sends an invitation
 * through the stats object or flags the contact for sync, then shows a confirmation toast.
 */
package app.contact;

import app.session.AccountSessionManager;

import android.content.DialogInterface;
import android.widget.Toast;

import i.j;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ContactDialogFragment fragment;

    public DialogButtonClickListener(ContactDialogFragment contactDialogFragment, int action) {
        this.action = action;
        this.fragment = contactDialogFragment;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        // Every action other than 0 falls to default, so value 1 is simply one such case.
        switch (this.action) {
            case 0:
                this.fragment.L0(false, false);
                return;
            default:
                ContactDialogFragment contactDialogFragment = this.fragment;
                if (contactDialogFragment.contact != null) {
                    // Connectivity is checked before the activity is fetched, so an offline
                    // profile always gets the long toast.
                    if (!((AccountSessionManager) AccountSessionManager.contactsReset.b(contactDialogFragment.L())).isConnected(this.fragment.profile.id)) {
                        Toast.makeText(this.fragment.L(), 2131886756, Toast.LENGTH_LONG).show();
                        return;
                    }
                    j activity = this.fragment.L();
                    if (activity != null) {
                        // A cidPosition of -1 skips the immediate invitation and only sets
                        // needsSync; the confirmation toast is shown either way.
                        if (this.fragment.contact.cidPosition != -1) {
                            this.fragment.profileCallbacks.getStats().sendInvitation(this.fragment.contact);
                        } else {
                            this.fragment.contact.needsSync = true;
                        }
                        Toast.makeText(activity, 2131886515, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // With no activity nothing is sent and no toast appears.
                    return;
                }
                return;
        }
    }
}
