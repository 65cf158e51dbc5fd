/*
 * Announces a change of active profile. broadcast packs the new and old profile ids and numbers
 * into an intent under the action and extra keys defined here, then hands it to the A2.b_2
 * obtained for the context. Under a lock on manager.b it looks up the receivers listed in
 * manager.c for the action and matches each receiver's filter against the intent. It adds the
 * intent with its matched receivers to manager.d, and sends message 1 to manager.e unless one is
 * already waiting. Each step is logged only when the intent has the debug-resolution flag.
 */
package profile;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.Set;

import base.Keys;
import app.support.ActionNames;

public abstract class ProfileBroadcasts {

    /**
     * The action and extra names come from ActionNames.of and Keys.key. Receivers must read them
     * through these constants, not as literal words.
     */
    public static final String ACTION_ACTIVE_PROFILE_CHANGED = ActionNames.of("ACTIVE_PROFILE_CHANGED");

    public static final String EXTRA_NEW_PROFILE_ID = Keys.key("NEW_ACTIVE_PROFILE_ID");

    public static final String EXTRA_NEW_GG_NUMBER = Keys.key("NEW_GG_NUMBER");

    public static final String EXTRA_OLD_PROFILE_ID = Keys.key("OLD_ACTIVE_PROFILE_ID");

    public static final String EXTRA_OLD_GG_NUMBER = Keys.key("OLD_GG_NUMBER");

    public static void broadcast(Context context, long newProfileId, int newGgNumber,
                                 long oldProfileId, int oldGgNumber) {

        // Fails fast with a NullPointerException before any intent is built.
        if (context == null) {
            throw new NullPointerException("Context cannot be null");
        }
        Intent intent = new Intent(ACTION_ACTIVE_PROFILE_CHANGED);
        intent.putExtra(EXTRA_NEW_PROFILE_ID, newProfileId);
        intent.putExtra(EXTRA_NEW_GG_NUMBER, newGgNumber);
        intent.putExtra(EXTRA_OLD_PROFILE_ID, oldProfileId);
        intent.putExtra(EXTRA_OLD_GG_NUMBER, oldGgNumber);

        A2.b_2 manager = A2.b_2.a(context);

        // Every read of manager.c and every write to manager.d in this method happens while this
        // lock is held.
        synchronized (manager.b) {
            String action = intent.getAction();
            // The type is resolved once, through manager.a's content resolver, and the same value
            // is used for every filter match below.
            String type = intent
                    .resolveTypeIfNeeded(manager.a.getContentResolver());
            Uri data = intent.getData();
            String scheme = intent.getScheme();
            Set<String> categories = intent.getCategories();
            // Logging depends on the intent's FLAG_DEBUG_LOG_RESOLUTION bit. The intent built
            // above sets no flags, so logging stays off for this broadcast.
            boolean debug = (intent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION)
                    != 0;
            if (debug) Log.v(
                    "LocalBroadcastManager", "Resolving type " + type + " scheme "
                            + scheme + " of intent " + intent);

            // Receivers are looked up by action string. With no entry for this action, nothing is
            // queued and the method ends quietly.
            ArrayList<A2.a_2> entries =
                    (ArrayList<A2.a_2>) manager.c.get(intent.getAction());
            if (entries != null) {
                if (debug) Log.v("LocalBroadcastManager", "Action list: " + entries);

                ArrayList<A2.a_2> receivers = null;
                for (int i = 0; i < entries.size(); i++) {
                    A2.a_2 receiver = entries.get(i);
                    if (debug) Log.v("LocalBroadcastManager", "Matching against filter "
                            + receiver.a);

                    // receiver.c marks a receiver already picked in this pass. If the same
                    // receiver appears twice under the action, it is added only once.
                    if (receiver.c) {
                        if (debug) Log.v(
                                "LocalBroadcastManager", "  Filter's target already "
                                        + "added");
                        continue;
                    }

                    // IntentFilter.match returns a non-negative match quality on success, or a
                    // negative NO_MATCH_* code. The else branch turns that code into a word for
                    // the log.
                    int match = receiver.a.match(action, type, scheme, data,
                            categories, "LocalBroadcastManager");
                    if (match >= 0) {
                        if (debug) Log.v(
                                "LocalBroadcastManager", "  Filter matched!  match=0x"
                                        + Integer.toHexString(match));
                        if (receivers == null) {
                            receivers = new ArrayList<A2.a_2>();
                        }
                        receivers.add(receiver);
                        receiver.c = true;
                    } else {
                        if (debug) {
                            String reason;
                            switch (match) {
                                case IntentFilter.NO_MATCH_ACTION:
                                    reason = "action";
                                    break;
                                case IntentFilter.NO_MATCH_CATEGORY:
                                    reason = "category";
                                    break;
                                case IntentFilter.NO_MATCH_DATA:
                                    reason = "data";
                                    break;
                                case IntentFilter.NO_MATCH_TYPE:
                                    reason = "type";
                                    break;
                                default:
                                    reason = "unknown reason";
                                    break;
                            }
                            Log.v("LocalBroadcastManager", "  Filter did not match: "
                                    + reason);
                        }
                    }
                }

                // The c marks are cleared before queuing, so the next broadcast finds every
                // receiver unmarked.
                if (receivers != null) {
                    for (int i = 0; i < receivers.size(); i++) {
                        receivers.get(i).c = false;
                    }
                    // Queues the intent together with its receiver list. Delivery is left to
                    // whatever handles message 1 on manager.e, not done inside this call.
                    manager.d.add(new Object[]{intent, receivers});
                    // A message is sent only when none is waiting, so several broadcasts queued
                    // back to back share one message 1.
                    if (!manager.e.hasMessages(1)) {
                        manager.e.sendEmptyMessage(1);
                    }
                }
            }
        }
    }
}
