// Stand-in (skeleton): semantics.SemanticConfig
package semantics;

public class SemanticConfig {
}
