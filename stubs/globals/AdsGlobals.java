// Stand-in for the Mobile Ads SDK's process-wide services: the ad click opener and the overlay launcher.
package globals;

public class AdsGlobals {
    public static final AdsGlobals instance = new AdsGlobals();
    public final opener.AdOpener adOpener = new opener.AdOpener();
    public final overlay.OverlayLauncher overlayLauncher = new overlay.OverlayLauncher();
}
