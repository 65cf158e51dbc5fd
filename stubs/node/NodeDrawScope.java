package node;

public class NodeDrawScope {
}
