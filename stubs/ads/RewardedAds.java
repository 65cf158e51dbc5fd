package ads;

// Stand-in for the rewarded ads holder (shrunk): holder gives the one instance; its loader stays not loaded.
public final class RewardedAds {
    public static final Holder holder = new Holder();

    public final Loader loader = new Loader();

    public static final class Holder {
        private RewardedAds instance;

        public synchronized Object getInstance(android.content.Context context) {
            if (instance == null) {
                instance = new RewardedAds();
            }
            return instance;
        }
    }

    public static final class Loader {
        public final Object state = new B8.O_2(B8.V_2.b(new AdState()));
    }
}
