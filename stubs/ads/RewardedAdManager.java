// Stand-in for the rewarded ad manager (shrunk): one per process; its loader never has an ad here.
package ads;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RewardedAdManager {
    private static RewardedAdManager instance;

    public final AtomicBoolean isShowing = new AtomicBoolean();
    public final l0.j0_2 loader = new l0.j0_2(null);

    private RewardedAdManager() {
    }

    public static synchronized RewardedAdManager getInstance(android.content.Context context) {
        if (instance == null) {
            instance = new RewardedAdManager();
        }
        return instance;
    }
}
