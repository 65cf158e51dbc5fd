// Stand-in for the ad network SDK's native ad image asset under a renamed name.
package adassets;

public class SupportInfo {
}
