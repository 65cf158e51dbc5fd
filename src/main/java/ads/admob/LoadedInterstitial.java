/*
 * An interstitial load state for a successful load, holding the ad and the time in milliseconds
 * when it loaded. Equality needs both the same ad, by its own equals, and the same timestamp.
 */
package ads.admob;

import com.google.android.gms.internal.ads.ua_2;

import adapi.InterstitialAd;
import kotlin.jvm.internal.Intrinsics;

public final class LoadedInterstitial implements InterstitialLoadState {
  public final InterstitialAd interstitialAd;
  public final long timestamp;

  /**
   * The constructor accepts only the concrete ad type and rejects null, so interstitialAd is never
   * null and hashCode can call it directly.
   */
  public LoadedInterstitial(ua_2 value, long timestamp) {
    Intrinsics.checkNotNullParameter(value, "interstitialAd");
    this.interstitialAd = value;
    this.timestamp = timestamp;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof LoadedInterstitial)) {
        return false;
    }
    LoadedInterstitial other = (LoadedInterstitial) obj;
    if (!Intrinsics.areEqual(this.interstitialAd, other.interstitialAd)) {
      return false;
    }
    if (this.timestamp != other.timestamp) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    final int multiplier = 31;
    // The ad's hash is multiplied by 31 and the timestamp's hash is added; an ad hash of 2 with
    // timestamp 5 gives 2*31 + 5 = 67.
    int result = this.interstitialAd.hashCode();
    result = result * multiplier;
    long timestamp = this.timestamp;
    result += Long.hashCode(timestamp);
    return result;
  }

  @Override
  public final String toString() {
    return "LoadedInterstitial(interstitialAd=" + this.interstitialAd + ", timestamp=" + this.timestamp + ")";
  }
}
