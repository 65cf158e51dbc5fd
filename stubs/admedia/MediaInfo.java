// Stand-in for the ad network SDK's native ad media content under a renamed name.
package admedia;

public class MediaInfo {
}
