// Stand-in (skeleton): platform.UriOpener
package platform;

public class UriOpener {
}
