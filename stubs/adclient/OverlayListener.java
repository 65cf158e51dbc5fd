// Stand-in (skeleton): adclient.OverlayListener
package adclient;

public class OverlayListener {
}
