/*
 * An interstitial load state for a failed load, holding the error code and the time in
 * milliseconds when the failure was recorded. Equality needs both fields to match, so the same
 * code at two different times gives two distinct states.
 */
package ads.admob;

public final class FailedToLoadInterstitial implements InterstitialLoadState {
  public final int errorCode;
  public final long timestamp;

  public FailedToLoadInterstitial(int errorCode, long timestamp) {
    this.errorCode = errorCode;
    this.timestamp = timestamp;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
        return true;
    }
    if (!(other instanceof FailedToLoadInterstitial)) {
        return false;
    }
    if (this.errorCode != ((FailedToLoadInterstitial)other).errorCode) {
      return false;
    }
    // InterstitialAdCallback stamps each failure with the current time, so repeated failures with
    // one code still compare unequal.
    if (this.timestamp != ((FailedToLoadInterstitial)other).timestamp) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hash = 0;
    int result = hash;
    int errorCode = this.errorCode;
    // Starting from 0, the code is folded in and then the timestamp; for example, code 3 and
    // timestamp 10 give 3*31 + 10 = 103.
    result = result * 31 + errorCode;
    long timestamp = this.timestamp;
    result = result * 31 + Long.hashCode(timestamp);
    return result;
  }

  @Override
  public final String toString() {
    return "FailedToLoadInterstitial(errorCode=" + this.errorCode + ", timestamp=" + this.timestamp + ")";
  }
}
