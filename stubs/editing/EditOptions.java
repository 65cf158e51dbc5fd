// Stand-in (skeleton): editing.EditOptions
package editing;

public class EditOptions {
}
