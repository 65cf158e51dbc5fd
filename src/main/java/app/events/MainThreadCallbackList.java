/*
 * Holds an optional list of items that any thread can iterate but that only the main thread can
 * hand to a Callback. dispatch checks the thread first and then walks the list by index.
 */
package app.events;

import app.concurrent.HttpException;
import app.concurrent.MainThreads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * A list of items that can only be dispatched to a callback from the main thread.
 */
public final class MainThreadCallbackList implements Iterable {
    /**
     * May be null; dispatch and iterator both treat null like an empty list.
     */
    public ArrayList items;

    public final void dispatch(Callback callback) {
        if (!MainThreads.isMainThread()) {
            // Thrown before items is read, so an off-thread call never reaches the callback.
            throw new HttpException("It must be called from the main thread");
        }

        ArrayList items = this.items;
        if (items == null ? false : !items.isEmpty()) {
            // The size is read once, so items a callback appends during dispatch are not visited.
            int size = items.size();
            for (int i = 0; i < size; i++) {
                Object item = items.get(i);
                callback.onItem(item);
            }
        }
    }

    @Override
    public Iterator iterator() {
        ArrayList items = this.items;
        if (items == null) {
            return Collections.EMPTY_LIST.iterator();
        }
        return items.iterator();
    }
}
