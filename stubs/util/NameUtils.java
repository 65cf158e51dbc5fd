// Stand-in (skeleton): util.NameUtils
package util;

public class NameUtils {
}
