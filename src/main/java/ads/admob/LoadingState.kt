package ads.admob

/**
 * A rewarded ad request is on its way.
 */
object LoadingState : RewardedLoadState {
    override fun toString() = "Loading"
}
