/*
 * A String-to-String map bound to a ChatController that reports each real change as an event
 * through its ChatManager. Every mutation, whether put, putAll, clear or remove, ends in putValue
 * or remove, which update the backing HashMap under the instance lock and then call notifyChange
 * with the key, old value and new value. notifyChange wraps that triple in an UpdateRunnable and
 * hands it to the manager's eventExecutor. Reads also lock on this, and keySet, values and
 * entrySet return unmodifiable copies, so later changes never appear in a view already returned.
 */
package app.chat5;

import android.text.TextUtils;

import app.dispatch.UpdateRunnable;

import chat2.ChatController;
import chat2.ChatManager;
import chat2.ConversationBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableMap;

public final class ObservableStringMap extends ConversationBase implements Map, KMutableMap {
    public final ChatController conversation;
    /**
     * Backing store, created with capacity 10; every access is made while holding this object's
     * monitor.
     */
    public final HashMap entries;

    /**
     * The ChatManager goes to ConversationBase; notifyChange later reads the inherited enabled and
     * context fields.
     */
    public ObservableStringMap(ChatManager chatManager, ChatController conversation) {
        super(chatManager);
        this.conversation = conversation;
        this.entries = new HashMap(10);
    }

    /**
     * Called from putValue and remove with the lock held and a null new value on removal; it never
     * calls listeners itself but queues an UpdateRunnable on eventExecutor, and drops the change
     * when disabled, closed or without listeners.
     */
    public final void notifyChange(String str, String str2, String str3) {
        if (!this.enabled) {
            return;
        }
        ChatManager chatManager = this.context;
        Intrinsics.checkNotNullParameter(str, "key");
        if (chatManager.closed) {
            return;
        }
        // With no listeners there is nothing to deliver, so no runnable is created.
        if (chatManager.listeners.isEmpty()) {
            return;
        }
        UpdateRunnable updateRunnable = new UpdateRunnable(chatManager, this, str, str2, str3);
        chatManager.eventExecutor.execute(updateRunnable);
    }

    @Override
    public final synchronized void clear() {
        // Iterate over a copy, remove() modifies the map.
        Iterator it = new ArrayList(this.entries.keySet()).iterator();
        while (it.hasNext()) {
            // Each key notifies on its own, so clearing three keys queues three events, each with
            // a null new value.
            remove((String) it.next());
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        // Non-String keys can never be stored, so they report false instead of throwing
        // ClassCastException.
        if (!(obj instanceof String)) {
            return false;
        }
        String str = (String) obj;
        synchronized (this) {
            Intrinsics.checkNotNullParameter(str, "key");
            if (!this.entries.containsKey(str)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Same rule for values: anything other than a String is reported as absent.
        if (!(obj instanceof String)) {
            return false;
        }
        String str = (String) obj;
        synchronized (this) {
            Intrinsics.checkNotNullParameter(str, "value");
            if (!this.entries.containsValue(str)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Core write path: rejects a null key or value and an empty key, stores the pair, and notifies
     * only when the stored value actually changed.
     */
    public final synchronized String putValue(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "value");
        // The empty-key check runs after the null checks, so "" fails here with
        // IllegalArgumentException.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Key cannot be empty");
        }
        String str4 = (String) this.entries.put(str, str2);
        // areEqual handles null, so a new key notifies with (key, null, value), while writing "x"
        // over an existing "x" sends nothing.
        if (!Intrinsics.areEqual(str4, str2)) {
            notifyChange(str, str4, str2);
        }
        // Previous value, or null for a new key, as Map.put requires.
        return str4;
    }

    @Override
    public final Set entrySet() {
        Set hashSetC;
        synchronized (this) {
            // Copying into a new HashMap detaches the returned entries from the live map.
            hashSetC = Collections.unmodifiableSet(new HashMap(this.entries).entrySet());
            Intrinsics.checkNotNullExpressionValue(hashSetC, "unmodifiableSet(...)");
        }
        return hashSetC;
    }

    @Override
    public final Object get(Object obj) {
        // Non-String keys give null, the same answer as an absent key.
        if (!(obj instanceof String)) {
            return null;
        }
        String str = (String) obj;
        synchronized (this) {
            Intrinsics.checkNotNullParameter(str, "key");
            return (String) this.entries.get(str);
        }
    }

    @Override
    public final synchronized boolean isEmpty() {
        return this.entries.isEmpty();
    }

    @Override
    public final Set keySet() {
        Set hashSetC;
        synchronized (this) {
            // Snapshot copy of the keys, taken under the lock.
            hashSetC = Collections.unmodifiableSet(new HashSet(this.entries.keySet()));
            Intrinsics.checkNotNullExpressionValue(hashSetC, "unmodifiableSet(...)");
        }
        return hashSetC;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        // The casts throw ClassCastException for non-String arguments, unlike get, containsKey and
        // remove, which tolerate them.
        return putValue((String) obj, (String) obj2);
    }

    @Override
    public final synchronized void putAll(Map map) {
        Intrinsics.checkNotNullParameter(map, "from");
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            putValue((String) entry.getKey(), (String) entry.getValue());
        }
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        String str = (String) obj;
        synchronized (this) {
            Intrinsics.checkNotNullParameter(str, "key");
            // The empty-key check mirrors putValue, although putValue never lets such a key in.
            if (TextUtils.isEmpty(str)) {
                throw new IllegalArgumentException("Key cannot be empty");
            }
            String str2 = (String) this.entries.remove(str);
            // Only a key that was present notifies, with null as the new value.
            if (str2 != null) {
                notifyChange(str, str2, null);
            }
            return str2;
        }
    }

    @Override
    public final int size() {
        int size;
        synchronized (this) {
            size = this.entries.size();
        }
        return size;
    }

    @Override
    public final synchronized String toString() {
        return super.toString();
    }

    @Override
    public final Collection values() {
        Collection listC;
        synchronized (this) {
            // Copied into an ArrayList, so duplicate values are kept and the result does not track
            // the map.
            listC = Collections.unmodifiableCollection(new ArrayList(this.entries.values()));
            Intrinsics.checkNotNullExpressionValue(listC, "unmodifiableCollection(...)");
        }
        return listC;
    }
}
