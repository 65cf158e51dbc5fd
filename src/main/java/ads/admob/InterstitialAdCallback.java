/*
 * Receives the outcome of an interstitial load and publishes it as a state on the owning
 * AdLoaderHolder's flow. A failure becomes a FailedToLoadInterstitial, and a success becomes a
 * LoadedInterstitial, each stamped with the current time. On success, immersive mode is switched
 * on before the state is published.
 */
package ads.admob;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ua_2;

import adapi.AdLoadCallback;
import adapi.InterstitialAd;
import kotlin.jvm.internal.Intrinsics;
import flows.MutableFlowState;
import app.support.AdLoaderHolder;
import logging.Logger;
import remote.ImmersiveController;
import requests.LoadAdError;

public final class InterstitialAdCallback extends AdLoadCallback {
  public final AdLoaderHolder loader;

  public InterstitialAdCallback(AdLoaderHolder loader) {
    this.loader = loader;
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError error) {
    MutableFlowState flow = (MutableFlowState) loader.stateFlow;
    // Only the numeric code is kept from the error, along with the moment it arrived.
    InterstitialLoadState state = new FailedToLoadInterstitial(error.code, System.currentTimeMillis());
    flow.updateState(null, state);
  }

  @Override
  public final void onAdLoaded(Object obj) {
    InterstitialAd ad = (InterstitialAd) obj;
    Intrinsics.checkNotNullParameter(ad, "interstitialAd");
    // The ad must be this concrete type; any other InterstitialAd implementation throws
    // ClassCastException here.
    ua_2 interstitialAd = (ua_2) ad;
    try {
      if (false) {
        throw (RemoteException) null;
      }
      // With no controller the immersive step is skipped. A RemoteException from the call is
      // logged and does not stop the state from being published.
      ImmersiveController controller = interstitialAd.c;
      if (controller != null) {
        controller.setImmersiveMode(true);
      }
    } catch (RemoteException remoteException) {
      Logger.error("#007 Could not call remote method.", remoteException);
    }
    // Publishing comes last, so anything collecting the flow receives an ad that has already been
    // set to immersive mode.
    MutableFlowState flow = (MutableFlowState) loader.stateFlow;
    InterstitialLoadState state = new LoadedInterstitial(interstitialAd, System.currentTimeMillis());
    flow.updateState(null, state);
  }
}
