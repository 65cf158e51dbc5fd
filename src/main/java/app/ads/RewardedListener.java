/*
 * Adds reward-earned and reward-dismissed events to AdListener.
 */
package app.ads;

/** Rewarded-specific listener. */
public interface RewardedListener extends AdListener {
    void onRewardEarned();
    void onRewardDismissed();
}
