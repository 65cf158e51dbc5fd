// Stand-in (skeleton): editing.EditValue
package editing;

public class EditValue {
}
