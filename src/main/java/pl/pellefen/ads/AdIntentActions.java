package pl.pellefen.ads;

import app.support.ActionNames;

/**
 * The local broadcast an ad's ggadv: link is opened with.
 */
public final class AdIntentActions {
    public static final String ACTION_OPEN_AD = ActionNames.of("OPEN_AD");

    private AdIntentActions() {
    }
}
