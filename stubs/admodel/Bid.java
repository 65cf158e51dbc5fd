// Stand-in for the ad network SDK's bid under a renamed name.
package admodel;

public class Bid {
}
