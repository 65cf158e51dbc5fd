// Stand-in for the ad network SDK's placement configuration under a renamed name.
package admodel;

public class AdConfig {
}
