/*
 * A rewarded-ad load state for a successful load, wrapping the loaded ad, which must be non-null.
 * Equality and hash both delegate to the ad object.
 */
package ads.admob;

import com.google.android.gms.internal.ads.fd;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedRewardedAd implements RewardedLoadState {
  public final fd rewardedAd;

  public LoadedRewardedAd(fd value) {
    Intrinsics.checkNotNullParameter(value, "rewardedAd");
    rewardedAd = value;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof LoadedRewardedAd)) {
        return false;
    }
    LoadedRewardedAd other = (LoadedRewardedAd) obj;
    if (!Intrinsics.areEqual(rewardedAd, other.rewardedAd)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return rewardedAd.hashCode();
  }

  @Override
  public final String toString() {
    // The text says "Loaded", not the class name, so log output reads differently from the class
    // it came from.
    return "Loaded(rewardedAd=" + rewardedAd + ")";
  }
}
