// Stand-in (skeleton): semantics.SemanticNodes
package semantics;

public class SemanticNodes {
}
