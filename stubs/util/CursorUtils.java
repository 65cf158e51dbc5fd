// Stand-in (skeleton): util.CursorUtils
package util;

public class CursorUtils {
}
