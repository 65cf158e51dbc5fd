package app.callbacks;

import app.invitations.InvitationManager;
import Rb.N_2;
import Rb.d_2;
import Rb.g_2;

/**
 * Reply to a contact invitation request: a failed request drops the id from the pending ones,
 * so the invitation can be sent again.
 */
public final class ContactCallback implements g_2<Object> {
    public final InvitationManager invitations;
    public final String id;
    public final int kind;

    public ContactCallback(InvitationManager invitations, String id, int kind) {
        this.invitations = invitations;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void e(d_2<Object> call, N_2<Object> response) {
    }

    @Override
    public void p(d_2<Object> call, Throwable t) {
        invitations.pendingIds.remove(id);
    }
}
