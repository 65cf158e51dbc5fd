/*
 * The interstitial load state used when no ad is held. Any two NotLoaded objects compare equal.
 */
package ads.admob;

public final class NotLoaded implements InterstitialLoadState {
    public static final NotLoaded INSTANCE = new NotLoaded();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotLoaded)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which treats every NotLoaded as
        // equal.
        return -1174123399;
    }

    @Override
    public final String toString() {
        return "NotLoaded";
    }
}
