// Stand-in (skeleton): util.PreferenceUtils
package util;

public class PreferenceUtils {
}
