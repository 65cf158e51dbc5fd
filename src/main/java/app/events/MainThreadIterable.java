/*
 * Iterable that always yields no items; its static initializer runs once, when the class loads,
 * with the main Looper.
 */
package app.events;

import N7.w_2;

import android.os.Looper;

import java.util.Collections;
import java.util.Iterator;

public final class MainThreadIterable implements Iterable {
    static {
        new w_2(Looper.getMainLooper(), 4, false);
    }

    @Override
    public Iterator iterator() {
        return Collections.EMPTY_LIST.iterator();
    }
}
