package node;

public class NodeSetter {
}
