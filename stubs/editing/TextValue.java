// Stand-in (skeleton): editing.TextValue
package editing;

public class TextValue {
}
