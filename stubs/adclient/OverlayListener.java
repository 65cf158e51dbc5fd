// Stand-in for the Mobile Ads SDK's ad overlay listener.
package adclient;

public interface OverlayListener {
    void onAdClosed();
}
