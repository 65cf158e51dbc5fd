package pl.pellefen.commons.ggprotocol;

/** A participant of a conference, by uin. */
public final class ParticipantEntry {
    public final int uin;
    /** The participant's flags in the conference packet (none set for a plain member). */
    public int flags;

    public ParticipantEntry(int uin) {
        this.uin = uin;
    }
}
