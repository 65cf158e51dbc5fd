// Stand-in (skeleton): util.Utils
package util;

public class Utils {
}
