// Stand-in (skeleton): textwatch.EditableFactory
package textwatch;

public class EditableFactory {
}
