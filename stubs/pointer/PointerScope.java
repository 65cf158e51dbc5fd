// Stand-in (skeleton): pointer.PointerScope
package pointer;

public class PointerScope {
}
