// Stand-in (skeleton): semantics.SemanticProperties
package semantics;

public class SemanticProperties {
}
