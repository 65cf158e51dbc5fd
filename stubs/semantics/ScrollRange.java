// Stand-in (skeleton): semantics.ScrollRange
package semantics;

public class ScrollRange {
}
