// Stands in for the ad SDK's interstitial load callback, holding the ad holder it reports to (no ad ever loads).
package tasks;

public class RefreshNotificationCoroutine {
    public final Object holder;

    public RefreshNotificationCoroutine(Object holder) {
        this.holder = holder;
    }
}
