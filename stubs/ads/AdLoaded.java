package ads;

// Stand-in for the loaded state of a rewarded ad (shrunk): ad is the loaded ad.
public class AdLoaded extends AdState {
    public Object ad;
}
