// Stand-in (skeleton): semantics.SemanticsModifiers
package semantics;

public class SemanticsModifiers {
}
