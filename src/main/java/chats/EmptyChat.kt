/*
 * Every query of the conversation interface gets an empty, zero, null or false answer here, and
 * every setter, flush and reset is ignored. Code that still holds it therefore sees a chat with no
 * messages, members, title or owner. As an object, one instance is shared by all holders; its only
 * state is the settings flow.
 */
package chats

import app.chat5.ChatType
import app.chat5.Conversation
import app.chat5.Member
import app.chat5.ObservableStringMap
import app.contacts2.Contact
import app.coroutines.StateFlow
import app.coroutines.StateFlowKt
import async.Deferred
import chat2.Message2
import chat2.MessageBuilder
import chat2.ScheduledMessage

/**
 * The chat the chat screen has when the chat it was opened for is gone: it holds nothing, takes
 * nothing and closes the screen.
 */
object EmptyChat : Conversation {
    /**
     * This is created once, so every getSettings call returns the same flow holding false. Nothing
     * here writes to it, so collectors get that one value and no updates.
     */
    private val settings: StateFlow<*> = StateFlowKt.create(false)

    /**
     * Both ways of adding content answer false and keep nothing, so later reads of history and
     * messages stay empty.
     */
    override fun addEvent(evt: ScheduledMessage?): Boolean = false
    override fun addMessage(ev: chat2.Conversation?): Boolean = false
    /**
     * No load is started, and callers get null instead of a Deferred.
     */
    override fun loadMessages(serial: Long, isOutgoing: Boolean): Deferred<*>? = null
    override fun getCreationTime(): Long = 0L
    override fun getExtraItems(): List<*> = emptyList<Any>()
    override fun getHistory(): List<*> = emptyList<Any>()
    override fun getTitle(): CharSequence? = null
    override fun getId(): Long = 0L
    override fun getType(): ChatType = ChatType.NORMAL
    override fun getSerial(): Long = 0L
    override fun getCount(): Int = 0
    override fun getOwner(): Member? = null
    override fun getMembers(): List<*> = emptyList<Any>()
    /**
     * This throws UnsupportedOperationException instead of returning an empty map, so any caller
     * that reads the stamp of this chat fails.
     */
    override fun getStamp(): ObservableStringMap = throw UnsupportedOperationException()
    override fun getPolicy(): Message2? = null
    override fun getMode(): Short = 0
    override fun getLastActivity(): Long = 0L
    override fun getUnread(): Int = 0
    /**
     * Like the stamp, the metadata is not provided: a read throws UnsupportedOperationException.
     */
    override fun getMetadata(): MessageBuilder = throw UnsupportedOperationException()
    override fun getLatestState(): Message2? = null
    override fun getSettings(): StateFlow<*> = settings
    override fun getMessages(): List<*> = emptyList<Any>()
    override fun setVisible(archived: Boolean) {}
    override fun reset() {}
    override fun isArchived(): Boolean = false
    override fun isOpen(): Boolean = false
    override fun isActive(): Boolean = false
    override fun isSynced(): Boolean = false
    /**
     * This is the only boolean member here that answers true; every other check and both add
     * methods answer false.
     */
    override fun isLocked(): Boolean = true
    override fun isVisible(): Boolean = false
    override fun isPending(): Boolean = false
    override fun hasParticipant(sender: Contact?): Boolean = false
    override fun setMode(value: Short, enabled: Boolean) {}
    override fun setMembers(value: List<*>?) {}
    override fun setOwner(value: Member?) {}
    override fun setHost(value: Member?) {}
    override fun setPolicy(value: Message2?) {}
    override fun setTitle(title: CharSequence?) {}
    override fun flush() {}
    override fun removeMember(id: Member?) {}
}
