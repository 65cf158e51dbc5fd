package node;

public class NodeCoordinator {
}
