/*
 * Receives the outcome of a rewarded-ad load and publishes it to an AdStateBundle's flow. A
 * failure becomes a FailedToLoad with the error code, and a success becomes a LoadedRewardedAd.
 * Unlike the interstitial callback, the success state is published before the call on the ad's
 * remote object.
 */
package ads.admob;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Wc;
import com.google.android.gms.internal.ads.fd;

import adapi.AdLoadCallback;
import kotlin.jvm.internal.Intrinsics;
import flows.MutableFlowState;
import holders.AdStateBundle;
import logging.Logger;
import requests.LoadAdError;

public final class RewardedAdCallback extends AdLoadCallback {
  public final AdStateBundle state;

  public RewardedAdCallback(AdStateBundle state) {
    this.state = state;
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError error) {
    MutableFlowState flow = (MutableFlowState) state.flow;
    RewardedLoadState loadState = new FailedToLoad(error.code);
    flow.updateState(null, loadState);
  }

  @Override
  public final void onAdLoaded(Object value) {
    fd rewardedAd = (fd) value;
    Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
    MutableFlowState flow = (MutableFlowState) state.flow;
    // Collectors can already see the loaded ad before the remote call below runs.
    RewardedLoadState loadState = new LoadedRewardedAd(rewardedAd);
    flow.updateState(null, loadState);
    try {
      if (false) {
        throw (RemoteException) null;
      }
      // With no remote object the call is skipped. A RemoteException is logged and swallowed,
      // leaving the published Loaded state as it is.
      Wc remote = rewardedAd.a;
      if (remote != null) {
        remote.G1(true);
      }
    } catch (RemoteException remoteException) {
      Logger.error("#007 Could not call remote method.", remoteException);
    }
  }
}
