/*
 * Keeps a process-wide weak set of the receivers it registered with a context. Duplicate
 * registrations, and unregistrations of receivers not in the set, return before reaching the
 * context. The set check happens under the set's lock, and the context call happens after the lock
 * is released.
 */
package pl.pellefen.commons.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Registers receivers with the context and remembers them, so unregistering one that is not (or no
 * longer) registered does nothing.
 */
public final class ReceiverRegistry {
    /**
     * Weak keys let a receiver that is garbage collected drop out of the set without an unregister
     * call.
     */
    private static final Set<BroadcastReceiver> REGISTERED = Collections.newSetFromMap(new WeakHashMap<>());

    private ReceiverRegistry() {
    }

    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (REGISTERED) {
            // A null receiver, or one already in the set, returns here, so a second register call
            // never registers the receiver twice.
            if (receiver == null || !REGISTERED.add(receiver)) {
                return;
            }
        }
        // From API 33 the receiver is registered as not exported, so broadcasts from other apps
        // don't reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public static void unregister(Context context, BroadcastReceiver receiver) {
        synchronized (REGISTERED) {
            // A receiver absent from the set returns here instead of reaching unregisterReceiver.
            if (receiver == null || !REGISTERED.remove(receiver)) {
                return;
            }
        }
        context.unregisterReceiver(receiver);
    }
}
