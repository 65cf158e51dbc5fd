package pl.pellefen.commons.ggprotocol;

/** A participant of a conference, by uin. */
public final class ParticipantEntry {
    public final int uin;

    public ParticipantEntry(int uin) {
        this.uin = uin;
    }
}
