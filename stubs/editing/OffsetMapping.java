// Stand-in (skeleton): editing.OffsetMapping
package editing;

public class OffsetMapping {
}
