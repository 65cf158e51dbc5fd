// Stand-in (skeleton): editing.OffsetMap
package editing;

public class OffsetMap {
}
