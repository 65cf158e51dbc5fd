// Stand-in (skeleton): app.util.StringUtils
package app.util;

public class StringUtils {
}
