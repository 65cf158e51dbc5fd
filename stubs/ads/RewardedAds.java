package ads;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class RewardedAds {
    public static Object holder;

    public Object loader;
}
