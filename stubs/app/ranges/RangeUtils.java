// Stand-in (skeleton): app.ranges.RangeUtils
package app.ranges;

public class RangeUtils {
}
