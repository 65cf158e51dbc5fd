// Stand-in for the Mobile Ads SDK's ads client (no ads service runs here).
package adsclient;

public class AdClient {
}
