package pl.pellefen.chats;

/** An open chat as the older screens name it. */
public interface ChatPeer {
    /** The interlocutor's number of a one-to-one chat, else 0. */
    int getContactId();

    void setActive(boolean active);
}
