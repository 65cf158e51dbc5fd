/*
 * Holds one invitation as read from the invitations API: its id, expiry time, what it invites to,
 * its state, the object it concerns, its sender and its body, all set once at construction.
 */
package invitation;

import body.InvitationBody;

/** One invitation from the invitations API; expiration is in milliseconds. */
public final class InvitationData {
    public final String id;
    public final long expiration;
    public final InvitationType type;
    public final InvitationAction action;
    public final InvitationObject object;
    public final InvitationSender sender;
    public final InvitationBody body;

    public InvitationData(String id, long expiration, InvitationType type, InvitationAction action,
                          InvitationObject object, InvitationSender sender, InvitationBody body) {
        this.id = id;
        this.expiration = expiration;
        this.type = type;
        this.action = action;
        this.object = object;
        this.sender = sender;
        this.body = body;
    }
}
