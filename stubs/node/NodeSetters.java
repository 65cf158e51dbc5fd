package node;

public class NodeSetters {
}
