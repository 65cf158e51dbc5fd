package conference;

/**
 * The contacts of conferences by conference id (the AOL screens' contactsById).
 */
public final class ConferenceMap extends v.S_2 {
    public ConferenceMap() {
        super(0);
    }
}
