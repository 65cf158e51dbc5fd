/*
 * Category values, matched by exact string against value in Notification2's constructor, with
 * UNKNOWN as the fallback. parser is a shared AppUtils instance.
 */
package app.notifications;

import support.AppUtils;

public enum InvitationKind {

    UNKNOWN("unknown"),
    CONTACTS("invitations/contacts"),
    HUGGA_ADDED("babilon/hugga/added")
    ;

    public final String value;
    public static final AppUtils parser = new AppUtils();

    InvitationKind(String value) {
        this.value = value;
    }
}
