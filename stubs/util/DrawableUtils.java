// Stand-in (skeleton): util.DrawableUtils
package util;

public class DrawableUtils {
}
