// Stands in for the ad SDK's named interstitial loader: its log tag and load callback (no ad network is reached, so it never loads).
package tasks;

public class InterstitialLoader {
    public final String tag;
    public final Object callback;

    public InterstitialLoader(String tag, Object callback) {
        this.tag = tag;
        this.callback = callback;
    }
}
