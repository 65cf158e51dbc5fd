package ads;

// Stand-in for the loaded state of a rewarded ad (shrunk): ad is the loaded ad.
public class AdLoaded extends AdState {
    public Ad ad;

    // the loaded rewarded ad: c its full-screen content callback slot (a), b shows it with a reward listener
    public static class Ad {
        public final Content c = new Content();

        public void b(android.app.Activity activity, Object rewardListener) {
        }
    }

    public static final class Content {
        public Object a;
    }
}
