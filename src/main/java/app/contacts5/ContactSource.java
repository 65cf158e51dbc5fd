/*
 * Holds contact data for the app together with a load state and a set of listeners. load() starts
 * background loading the first time it is called, ignores calls while loading, and once the state
 * is LOADED runs every registered listener. Listeners, such as ContactLoadTask, read contactItems
 * and phoneNumbers under this object's lock.
 */
package app.contacts5;


import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;

import continuations.AddTextMessageContinuation;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class ContactSource {
    public static final String[] CONTACT_PROJECTION = {
            "data1",
            "data7",
            "data1",
            "data1",
            "data1",
            "photo_uri",
            "data1",
            "data2",
            "mimetype"
    };

    public static final String[] CONTACT_MIME_TYPES = {
            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE
    };

    public final Context context;
    /**
     * Volatile so it can be read without the lock; in this code only load() writes it, while
     * holding this object's monitor.
     */
    public volatile LoadState state;
    /**
     * Copy-on-write, so listeners can register from other threads while notifyListeners() iterates
     * over a snapshot.
     */
    public final CopyOnWriteArraySet<EditorListener> listeners;

    /**
     * Typed Object, but ContactLoadTask casts this to a Collection and phoneNumbers to a List of
     * strings, so both must hold lists.
     */
    public Object contactItems;
    public Object phoneNumbers;
    public String photoUriString;
    public String displayName;
    public Uri photoUri;

    public ContactSource(Context context) {
        // Keeps the application context instead of the caller's, so a short-lived context is not
        // held.
        this.context = context.getApplicationContext();

        state = LoadState.IDLE;
        listeners = new CopyOnWriteArraySet<>();
        // Both fields share the CollectionsKt.emptyList() initial value.
        phoneNumbers = contactItems = CollectionsKt.emptyList();
    }

    /**
     * Synchronized so that two concurrent calls cannot both see IDLE and start two loading
     * threads.
     */
    public synchronized void load() {
        switch (state) {
            case IDLE:
                // Loading runs on a background thread; listeners are notified when it finishes.
                AddTextMessageContinuation task = new AddTextMessageContinuation(12, this);
                new N9.b_2(task, 0).start();

                state = LoadState.LOADING;
                break;
            case LOADING:
                break;
            case LOADED:
                // Data that is already loaded is delivered by running each listener at once on the
                // caller's thread, still holding this lock.
                notifyListeners();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Runs listeners one after another on the calling thread; if one throws, the ones after it are
     * not run.
     */
    public void notifyListeners() {
        Iterator<EditorListener> items = listeners.iterator();
        while (items.hasNext()) {
            EditorListener listener = items.next();
            listener.run();
        }
    }
}
