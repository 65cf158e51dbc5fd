// Stand-in (skeleton): util.KeyboardUtils
package util;

public class KeyboardUtils {
}
