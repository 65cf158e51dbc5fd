// Stand-in (skeleton): adclient.AdsFlags
package adclient;

public class AdsFlags {
}
