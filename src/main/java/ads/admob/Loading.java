package ads.admob;

/**
 * An ad request is on its way; no answer has come yet.
 */
public final class Loading implements InterstitialLoadState {
    public static final Loading INSTANCE = new Loading();

    private Loading() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
