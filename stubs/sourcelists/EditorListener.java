// Stand-in (skeleton): sourcelists.EditorListener
package sourcelists;

public class EditorListener {
}
