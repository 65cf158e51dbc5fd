// Stand-in (skeleton): platform.LocalKeys
package platform;

public class LocalKeys {
}
