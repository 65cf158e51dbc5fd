package ads.admob;

/**
 * Where the rewarded ad stands: LoadingState, LoadedRewardedAd or FailedToLoad.
 */
public interface RewardedLoadState {
}
