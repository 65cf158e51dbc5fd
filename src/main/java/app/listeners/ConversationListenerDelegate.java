/*
 * Forwards each ConversationListener callback to a ConversationListenerAdapter, with its arguments
 * unchanged and no work of its own. The adapter is built from the kind and target given to the
 * constructor. Subclasses such as ChatEventHandler only pass their kind and screen up, and the
 * adapter decides what that kind does with each event. The adapter is made once per listener and
 * kept in a final field, so the same adapter receives every call for the listener's lifetime.
 */
package app.listeners;

import java.util.List;

import app.chat2.ConversationListenerAdapter;
import app.chat5.ConversationListener;
import app.chat5.ObservableStringMap;
import chat2.ChatController;
import chat2.ChatManager;
import chat2.Conversation;
import chat2.ScheduledMessage;

/**
 * A chat list listener under a screen's own name: every callback goes to the conversation
 * listener adapter of the same kind and target, which does the screen's handling.
 */
public abstract class ConversationListenerDelegate implements ConversationListener {
    public final ConversationListenerAdapter delegate;

    /**
     * The adapter is built here, before any callback can arrive, since every override dereferences
     * delegate without a null check.
     */
    protected ConversationListenerDelegate(int kind, Object target) {
        this.delegate = new ConversationListenerAdapter(kind, target);
    }

    /**
     * No override catches anything, so an exception thrown by the adapter reaches whoever called
     * the listener.
     */
    @Override
    public void onAdded(ChatController evt) {
        delegate.onAdded(evt);
    }

    @Override
    public void onMessageSent(ChatController session, Conversation event) {
        delegate.onMessageSent(session, event);
    }

    @Override
    public void onEvent(ScheduledMessage msg) {
        delegate.onEvent(msg);
    }

    @Override
    public void onMessageRead(ChatController session, Conversation event) {
        delegate.onMessageRead(session, event);
    }

    @Override
    public void onMessageReceived(Conversation msg) {
        delegate.onMessageReceived(msg);
    }

    @Override
    public void onSync() {
        delegate.onSync();
    }

    @Override
    public void onActivated(ChatController order) {
        delegate.onActivated(order);
    }

    @Override
    public void onDeleted(ChatController conversation) {
        delegate.onDeleted(conversation);
    }

    @Override
    public void onArchived(ChatController conversation) {
        delegate.onArchived(conversation);
    }

    @Override
    public void onUnarchived(ChatController conversation) {
        delegate.onUnarchived(conversation);
    }

    @Override
    public void onRemoved(ChatController conversation) {
        delegate.onRemoved(conversation);
    }

    /**
     * Both the map and the changed key go through, so the adapter can tell which field of which
     * object moved.
     */
    @Override
    public void onFieldChanged(ObservableStringMap what, String key) {
        delegate.onFieldChanged(what, key);
    }

    @Override
    public void onStatusChanged(ChatManager status) {
        delegate.onStatusChanged(status);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        delegate.onVisibilityChanged(visible);
    }

    @Override
    public void onListChanged(List order) {
        delegate.onListChanged(order);
    }
}
