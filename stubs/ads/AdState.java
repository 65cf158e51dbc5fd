package ads;

// Stand-in for the rewarded ad loader's state (shrunk): an ad is never loaded here.
public class AdState {
}
