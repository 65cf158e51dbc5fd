// Stand-in (skeleton): semantics.SemanticNode
package semantics;

public class SemanticNode {
}
