// Stand-in for the Mobile Ads SDK's client locator: the one ads client of the process.
package adsinit;

public class ServiceLocator {
    public static adsclient.AdClient client;
}
