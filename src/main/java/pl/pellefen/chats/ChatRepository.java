package pl.pellefen.chats;

import java.util.List;

/** The open chats of the signed-in profile (the chat manager), as the older screens name it. */
public interface ChatRepository {
    /** A copy of the open chats, each a {@link ChatPeer}. */
    List getChats();
}
