package app.details;

/** Details kept for a contact; matchId pairs the contact's chat row with a notification about them (-1: none). */
public final class ContactDetails {
    public final int matchId;

    public ContactDetails(int matchId) {
        this.matchId = matchId;
    }
}
