package pl.pellefen.ads;

import app.support.ActionNames;

/**
 * The local broadcasts an ad's ggadv: link and its landing page are opened with.
 */
public final class AdIntentActions {
    public static final String ACTION_OPEN_AD = ActionNames.of("OPEN_AD");
    public static final String GG_LANDING_INTENT = ActionNames.of("GG_LANDING");

    private AdIntentActions() {
    }
}
