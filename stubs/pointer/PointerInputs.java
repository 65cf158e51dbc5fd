// Stand-in (skeleton): pointer.PointerInputs
package pointer;

public class PointerInputs {
}
