package node;

public class NodeFactory {
}
