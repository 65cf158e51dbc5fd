package invitations;

/**
 * What an invitation invites to (the models' type under the name the notification code uses).
 */
public enum InvitationType {
    CONTACT, CONFERENCE, UNKNOWN
}
