/*
 * Resume holder for MessageSyncManager.syncConversations: the fields keep the profile, lists,
 * iterator, current chat and index across suspension, and o saves the incoming value, sets the top
 * bit of labelBits and re-enters syncConversations with null arguments and this object.
 */
package app.chat2;

import app.chat5.Conversation;
import profile.Profile;

import java.util.Iterator;
import java.util.List;

public final class SyncConversationsContinuation extends a8.c_2 {
    public Profile profile;
    public List conversations;
    public List chats;
    public Iterator iterator;
    public Conversation chat;
    public int index;
    public Object result;
    public int labelBits;
    public final MessageSyncManager manager;

    public SyncConversationsContinuation(MessageSyncManager manager, Y7.d_2 continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.manager.syncConversations(null, null, this);
    }
}
