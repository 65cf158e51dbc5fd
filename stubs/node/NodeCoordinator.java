// Stands in for Compose's NodeCoordinator (the layout coordinates of a node; nothing is laid out here).
package node;

public class NodeCoordinator {
}
