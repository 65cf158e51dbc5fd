package pl.pellefen.commons;

/** Actions of the app's local broadcasts. */
public final class BroadcastActions {
    public static final String HISTORY_UPDATED = "pl.pellefen.intent.action.HISTORY_UPDATED";

    private BroadcastActions() {
    }
}
