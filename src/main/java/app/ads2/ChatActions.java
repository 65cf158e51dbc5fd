package app.ads2;

import app.support.ActionNames;

public abstract class ChatActions {
    /**
     * Built once at class load from the START_CHAT_AND_SEND_MESSAGE suffix.
     */
    public static final String START_CHAT_AND_SEND_MESSAGE_ACTION = ActionNames.of("START_CHAT_AND_SEND_MESSAGE");
    /** The local broadcast an advert's ggadv: link is opened with. */
    public static final String ACTION = ActionNames.of("OPEN_AD");
}
