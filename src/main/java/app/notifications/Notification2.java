/*
 * Builds a notification from raw strings. state goes through AdOpener.parseInteger. target, action
 * and category are each matched by exact string against their enum's value, with UNKNOWN as the
 * fallback. The constructor also records the creation time, derives hasExpiry from the expiry,
 * keeps the manager, flags, payload map and body, and sets tag to an empty string. state is the
 * only parsed field that is not final.
 */
package app.notifications;

import java.util.Map;

import ads.AdOpener;

/**
 * A single notification together with its parsed state, target, action and category.
 */
public final class Notification2 {

    public final String id;
    public final long timestamp;
    public final long expiryMillis;
    public NotificationState state;
    public final ShareTarget target;
    public final NotificationAction action;
    public final InvitationKind category;
    /** Creation time in milliseconds. */
    public final long createdAt;
    /** Indicates whether an expiry period is set (expiry is greater than zero). */
    public final boolean hasExpiry;
    public final Object payload;


    public final NotificationCenter manager;
    public boolean isShown;
    public boolean isDismissed;
    public String text;

    public final int flags;
    public String tag;
    public boolean isRead;
    public String body;

    public Notification2(String id, long timestamp, long expiryMillis, String state, String target,
                  String action, String category, String body, int flags, NotificationCenter manager, Map payload) {
        NotificationState stateObj;
        ShareTarget targetObj;
        NotificationAction actionObj;
        InvitationKind categoryObj;

        // Parse the values; unmatched values fall back to UNKNOWN.
        NotificationState.parser.getClass();
        // State parsing goes to AdOpener.parseInteger instead of the value loop used for the other
        // three enums.
        stateObj = AdOpener.parseInteger(state);
        ShareTarget.parser.getClass();
        targetObj = null;
        // Linear scan using equals on each constant's string, so matching is case-sensitive and a
        // null input matches nothing. For example, "contact-card" gives CONTACTCARD, while
        // "Contact-Card" or null gives UNKNOWN.
        for (ShareTarget candidate : ShareTarget.values()) {
            if (candidate.value.equals(target)) {
                targetObj = candidate;
                break;
            }
        }
        if(targetObj == null) targetObj = ShareTarget.UNKNOWN;
        NotificationAction.parser.getClass();
        actionObj = null;
        for (NotificationAction candidate : NotificationAction.values()) {
            if (candidate.value.equals(action)) {
                actionObj = candidate;
                break;
            }
        }
        if(actionObj == null) actionObj = NotificationAction.UNKNOWN;
        InvitationKind.parser.getClass();
        categoryObj = null;
        for (InvitationKind candidate : InvitationKind.values()) {
            if (candidate.value.equals(category)) {
                categoryObj = candidate;
                break;
            }
        }
        if(categoryObj == null) categoryObj = InvitationKind.UNKNOWN;

        // Finally init member variables.
        this.id = id;
        this.timestamp = timestamp;
        this.expiryMillis = expiryMillis;
        this.state = stateObj;
        this.target = targetObj;
        this.action = actionObj;
        this.category = categoryObj;
        // Local wall-clock time at construction, kept apart from the timestamp passed in.
        this.createdAt = System.currentTimeMillis();
        // An expiry of zero or below means no expiry. For example, 0 gives false and 30000 gives
        // true.
        this.hasExpiry = expiryMillis > 0;
        this.manager = manager;
        this.flags = flags;
        this.payload = payload;
        this.body = body;
        // tag starts as an empty string, not null; text stays null and the boolean flags stay
        // false until they are assigned.
        this.tag = "";
    }

    public String toString() {
        String id = this.id;
        // Shows the enum constant name for state, and the action through its toString.
        String stateName = this.state.name();
        return "Notification " + id + " (state=" + stateName + ", action=" + this.action + ")";
    }
}
