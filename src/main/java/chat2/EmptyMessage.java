/*
 * A Conversation with no content and no effect: every setter and add method ignores its argument,
 * most list getters return an empty list, and most numeric getters return 0. The boolean queries
 * return false except isArchived. getSettings returns one object built per instance from
 * V_2.b(Boolean.FALSE), so repeated calls give the same value. getStamp and getMetadata throw
 * UnsupportedOperationException rather than returning a placeholder.
 */
package chat2;

import B8.O_2;
import B8.V_2;
import B8.d0;
import B8.f0_2;

import java.util.List;

import app.chat5.ChatType;
import app.chat5.Conversation;
import app.chat5.Member;
import app.chat5.ObservableStringMap;
import app.contacts2.Contact;
import kotlin.collections.CollectionsKt;

import y8.b0;

public final class EmptyMessage implements Conversation {
    /**
     * Created in the constructor and returned by getSettings; the field is final, so it is never
     * replaced.
     */
    public final O_2 flow;

    public EmptyMessage() {
        f0_2 stateFlow = V_2.b(Boolean.FALSE);
        this.flow = new O_2(stateFlow);
    }

    @Override // app.chat5.Conversation
    public final void setVisible(boolean z) {
    }

    @Override // app.chat5.Conversation
    public final void setMode(short s, boolean z) {
    }

    @Override // app.chat5.Conversation
    public final void addMessage(Message2 message2) {
    }

    @Override // app.chat5.Conversation
    public final void addMember(Member member) {
    }

    @Override // app.chat5.Conversation
    public final void deleteMember(Member member) {
    }

    @Override // app.chat5.Conversation
    public final List getHistory() {
        // CollectionsKt.emptyList returns a read-only list, so callers cannot add to the returned
        // history.
        return CollectionsKt.emptyList();
    }

    @Override // app.chat5.Conversation
    public final long getId() {
        // getId, getLastActivity, getSerial, getCount, getCreationTime and getMode all return
        // zero.
        return 0L;
    }

    @Override // app.chat5.Conversation
    public final long getLastActivity() {
        return 0L;
    }

    @Override // app.chat5.Conversation
    public final Message2 getPolicy() {
        // Returns null, not a placeholder message. The same holds for getOwner, getLatestState,
        // loadMessages and getTitle.
        return null;
    }

    @Override // app.chat5.Conversation
    public final d0 getSettings() {
        return this.flow;
    }

    @Override // app.chat5.Conversation
    public final long getSerial() {
        return 0L;
    }

    @Override // app.chat5.Conversation
    public final int getUnread() {
        // Returns -1, unlike the other numeric getters, which return 0, so a check for zero unread
        // does not match.
        return -1;
    }

    @Override // app.chat5.Conversation
    public final boolean hasParticipant(Contact contact) {
        return false;
    }

    @Override // app.chat5.Conversation
    public final boolean isPending() {
        return false;
    }

    @Override // app.chat5.Conversation
    public final boolean addEvent(MenuCallbackListener menuCallbackListener) {
        return false;
    }

    @Override // app.chat5.Conversation
    public final List getPendingMessages() {
        return CollectionsKt.emptyList();
    }

    @Override // app.chat5.Conversation
    public final boolean isVisible() {
        return false;
    }

    @Override // app.chat5.Conversation
    public final boolean isOpen() {
        return false;
    }

    @Override // app.chat5.Conversation
    public final boolean isLocked() {
        return false;
    }

    @Override // app.chat5.Conversation
    public final boolean isMuted() {
        return false;
    }

    @Override // app.chat5.Conversation
    public final List getMessages() {
        return CollectionsKt.emptyList();
    }

    @Override // app.chat5.Conversation
    public final void updateMember(Member member) {
    }

    @Override // app.chat5.Conversation
    public final void setTitle(CharSequence charSequence) {
    }

    @Override // app.chat5.Conversation
    public final Member getOwner() {
        return null;
    }

    @Override // app.chat5.Conversation
    public final ObservableStringMap getStamp() {
        // Throws instead of returning an empty map, so callers must not ask this conversation for
        // its stamp.
        throw new UnsupportedOperationException();
    }

    @Override // app.chat5.Conversation
    public final int getCount() {
        return 0;
    }

    @Override // app.chat5.Conversation
    public final ChatType getType() {
        // Reports ChatType.NORMAL, so type checks treat it like a regular chat.
        return ChatType.NORMAL;
    }

    @Override // app.chat5.Conversation
    public final ItemClickListener getMetadata() {
        // Like getStamp, this call throws because no value exists.
        throw new UnsupportedOperationException();
    }

    @Override // app.chat5.Conversation
    public final List getMembers() {
        // Returns null, unlike getHistory, getMessages and getPendingMessages, which return empty
        // lists.
        return null;
    }

    @Override // app.chat5.Conversation
    public final void setMembers(List list) {
    }

    @Override // app.chat5.Conversation
    public final boolean isSynced() {
        return false;
    }

    @Override // app.chat5.Conversation
    public final Message2 getLatestState() {
        return null;
    }

    @Override // app.chat5.Conversation
    public final b0 loadMessages(long j, boolean z) {
        // Returns null for every j and z, so nothing is ever loaded.
        return null;
    }

    @Override // app.chat5.Conversation
    public final CharSequence getTitle() {
        return null;
    }

    @Override // app.chat5.Conversation
    public final boolean isArchived() {
        // The only boolean query here that answers true.
        return true;
    }

    @Override // app.chat5.Conversation
    public final long getCreationTime() {
        return 0L;
    }

    @Override // app.chat5.Conversation
    public final boolean addListener(InterlocutorListener interlocutorListener) {
        return false;
    }

    @Override // app.chat5.Conversation
    public final void flush() {
    }

    @Override // app.chat5.Conversation
    public final void reset() {
    }

    @Override // app.chat5.Conversation
    public final short getMode() {
        return (short) 0;
    }
}
