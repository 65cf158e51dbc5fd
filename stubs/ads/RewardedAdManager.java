package ads;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class RewardedAdManager {
    public static Object getInstance(Object p0) {
        return null;
    }
}
