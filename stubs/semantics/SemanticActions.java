// Stand-in (skeleton): semantics.SemanticActions
package semantics;

public class SemanticActions {
}
