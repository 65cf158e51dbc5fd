package status;

import app.chat5.Member;

/** The status icon of a chat partner, for the chat screen's title bar. */
public final class StatusIcons {
    private StatusIcons() {
    }

    public static int forContact(Member contact) {
        return pl.pellefen.status.StatusIcons.forStatus(contact.getFlags());
    }
}
