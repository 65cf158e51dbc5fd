// Stand-in (skeleton): overlay.OverlayLauncher
package overlay;

public class OverlayLauncher {
}
