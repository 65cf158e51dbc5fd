// Stand-in (skeleton): ranges.RangeUtils
package ranges;

public class RangeUtils {
}
