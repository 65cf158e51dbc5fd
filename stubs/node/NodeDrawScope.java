// Stands in for Compose's ContentDrawScope of a layout node (nothing is drawn here).
package node;

public class NodeDrawScope {
}
