// Stand-in (skeleton): editing.EditBuffer
package editing;

public class EditBuffer {
}
